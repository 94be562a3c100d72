/*
 * Collects the purchase flow only while the premium activity is at least STARTED. It runs
 * PremiumRefreshJob for the latest value and cancels any job still running.
 */
package app.listeners

import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.flowWithLifecycle

suspend fun premiumStateObserver(
    premiumActivity: PremiumActivity
) {
    premiumActivity.productsPurchaseHelper.purchaseFlow.flowWithLifecycle(
        premiumActivity.lifecycle
    ).collectLatest {
        PremiumRefreshJob(premiumActivity, null).invoke(it, null)
    }
}
