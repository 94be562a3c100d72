/*
 * Inverts the favourite state that fetchItem reads for the activity's selected position, writes it
 * into model and saves model through favouritesRepository. It then runs SetFavouriteStateTask on
 * Dispatchers.Main.
 */
package app.listeners

import com.zenmerel.charging.animation.app.database.models.FavouritesModel
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Task to toggle favourite state.
 */
internal object ToggleFavouriteTask {
    suspend fun execute(
        binding: app.ui.layout.MainScreenBinding,
        model: FavouritesModel,
        activity: ViewAsActivity,
        animationPath: String
    ) {
        val wasFavourite = activity.fetchItem(activity.selectedPosition)
        model.isFavourite = !wasFavourite
        activity.favouritesRepository.update(model)
        // SetFavouriteStateTask receives model already carrying the inverted flag.
        withContext(Dispatchers.Main,
            SetFavouriteStateTask(binding, model, activity, null, animationPath) as suspend CoroutineScope.() -> Unit
        )
    }
}
