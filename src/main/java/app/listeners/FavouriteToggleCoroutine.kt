/*
 * Sets the model's favourite flag to the opposite of what fetchItem reports for the selected
 * position. It saves the model through the repository on the calling dispatcher, then runs
 * FavouriteToggleJob on the activity's main dispatcher.
 */
package app.listeners

import app.ui.layout.MainScreenBinding
import com.zenmerel.charging.animation.app.database.models.FavouritesModel
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun favouriteToggleCoroutine(
    binding: MainScreenBinding, favouritesModel: FavouritesModel,
    viewAsActivity: ViewAsActivity, filePath: String
) {
    favouritesModel.isFavourite = (
        !viewAsActivity.fetchItem(viewAsActivity.selectedPosition)
    )
    // The repository update is called before the switch, so the UI job runs only after it returns.
    viewAsActivity.favouritesRepository.update(favouritesModel)
    withContext(viewAsActivity.mainDispatcher,
        FavouriteToggleJob(
            binding, favouritesModel, viewAsActivity, null, filePath
        ) as suspend CoroutineScope.() -> Unit
    )
}
