package app.listeners

import app.ui.layout.MainScreenBinding
import com.zenmerel.charging.animation.app.database.models.FavouritesModel
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Inverts the selected item's favourite state into the model and stores it through the repository.
 * It then runs FavouriteToggleJob2 on the activity's main dispatcher.
 */
suspend fun favouriteUnsetCoroutine(
    binding: MainScreenBinding, favouritesModel: FavouritesModel,
    viewAsActivity: ViewAsActivity, filePath: String
) {
    // For example, if fetchItem returns true for the selected position, the model is saved with
    // isFavourite false, and the reverse.
    favouritesModel.isFavourite = (
        !viewAsActivity.fetchItem(viewAsActivity.selectedPosition)
    )
    viewAsActivity.favouritesRepository.update(favouritesModel)
    withContext(viewAsActivity.mainDispatcher,
        FavouriteToggleJob2(
            binding, favouritesModel, viewAsActivity, null, filePath
        ) as suspend CoroutineScope.() -> Unit
    )
}
