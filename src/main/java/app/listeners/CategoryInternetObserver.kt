/*
 * Collects the preferences' network flow only while the activity is at least STARTED. Each value
 * goes to CategoryVisibilityJob, and collectLatest cancels an unfinished job when a newer value
 * arrives.
 */
package app.listeners

import com.zenmerel.charging.animation.app.ui.activities.SelectedCategoryActivity
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.flowWithLifecycle

suspend fun categoryInternetObserver(
    selectedCategoryActivity: SelectedCategoryActivity
) {
    selectedCategoryActivity.appPreferences.createNetworkFlow()
        .flowWithLifecycle(selectedCategoryActivity.lifecycle).collectLatest(
            CategoryVisibilityJob(selectedCategoryActivity, null) as suspend (Any?) -> Unit
        )
}
