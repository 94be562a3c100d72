/*
 * Watches network state from the privacy screen's network helper while the screen is at least
 * STARTED. PrivacyRefreshJob runs on the latest value.
 */
package app.listeners

import com.zenmerel.charging.animation.app.ui.activities.PrivacyPolicy
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.flowWithLifecycle

suspend fun privacyInternetObserver(
    privacyPolicy: PrivacyPolicy
) {
    privacyPolicy.networkHelper.createNetworkFlow()
        .flowWithLifecycle(privacyPolicy.lifecycle).collectLatest {
            PrivacyRefreshJob(privacyPolicy, null).invoke(it, null)
        }
}
