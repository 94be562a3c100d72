/*
 * Inverts the favourite state for the activity's selected item, saves it through
 * favouritesRepository, then runs RefreshFavouriteStateTask on activity.mainDispatcher to update
 * the UI.
 */
package app.listeners

import com.zenmerel.charging.animation.app.database.models.FavouritesModel
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Task to toggle favourite and update UI on main.
 */
internal object ToggleFavouriteMainTask {
    suspend fun execute(
        binding: app.ui.layout.MainScreenBinding,
        model: FavouritesModel,
        activity: ViewAsActivity,
        animationPath: String
    ) {
        // The new value comes from fetchItem, not from model.isFavourite: if fetchItem returns
        // true, model is saved with false.
        val wasFavourite = activity.fetchItem(activity.selectedPosition)
        model.isFavourite = !wasFavourite
        activity.favouritesRepository.update(model)
        withContext(activity.mainDispatcher,
            RefreshFavouriteStateTask(binding, model, activity, null, animationPath) as suspend CoroutineScope.() -> Unit
        )
    }
}
