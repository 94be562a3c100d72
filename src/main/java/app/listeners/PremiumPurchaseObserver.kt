/*
 * While the premium screen is at least STARTED, collects the read-only purchases flow. Each
 * emission goes to ProductTitleJob together with the binding, and a newer emission cancels the
 * previous job.
 */
package app.listeners

import app.ui.layout.CardsBinding
import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.flowWithLifecycle

suspend fun premiumPurchaseObserver(
    premiumBillingBinding: CardsBinding,
    premiumActivity: PremiumActivity
) {
    premiumActivity.productsPurchaseHelper.purchasesReadOnly.flowWithLifecycle(
        premiumActivity.lifecycle
    ).collectLatest {
        ProductTitleJob(premiumBillingBinding, premiumActivity, null).invoke(it, null)
    }
}
