/*
 * Puts the one-time purchase price from each emitted PurchasePriceModel into the price text of the
 * cards binding. invoke stores the model through create and runs invokeSuspend on the copy at
 * once. A blank formatted price is replaced by the activity's price_not_available string. When the
 * model has no offer details, the text is left unchanged.
 */
package app.listeners;

import android.widget.TextView;

import ads.billing.PurchasePriceModel;

import com.android.billingclient.api.ProductDetails;

import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity;

import app.ui.layout.CardsBinding;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import com.zenmerel.charging.animation.app.R;

public final class ProductTitleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CardsBinding binding;
    public final PremiumActivity activity;

    public ProductTitleJob(CardsBinding cardsBinding, PremiumActivity premiumActivity, Continuation continuation) {
        super(2, continuation);
        this.binding = cardsBinding;
        this.activity = premiumActivity;
    }

    @Override
    public final Continuation create(Object priceModel, Continuation continuation) {
        ProductTitleJob productTitleJob = new ProductTitleJob(this.binding, this.activity, continuation);
        // value holds the emitted PurchasePriceModel. invokeSuspend casts it back, so any other type fails
        // with ClassCastException.
        productTitleJob.value = priceModel;
        return productTitleJob;
    }

    @Override
    public final Object invoke(Object priceModel, Object continuation) {
        // The emitted item must be a PurchasePriceModel, or this cast throws before create runs.
        PurchasePriceModel purchasePriceModel = (PurchasePriceModel) priceModel;
        ProductTitleJob productTitleJob = (ProductTitleJob) create(purchasePriceModel, (Continuation) continuation);
        productTitleJob.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ProductDetails.OneTimePurchaseOfferDetails priceDetails = ((PurchasePriceModel) this.value).offerDetails;
        // With null offer details nothing is written, so the previous price text stays on screen.
        if (priceDetails != null) {
            TextView priceText = this.binding.priceText;
            Locale locale = Locale.getDefault();
            // A price made only of whitespace counts as blank and gets the fallback. A non-blank
            // one is shown as it is.
            String price = priceDetails.getFormattedPrice();
            // Fall back to the default text when the value is blank
            if (StringsKt.isBlank(price)) {
                price = this.activity.getString(R.string.price_not_available);
            }
            // "%s" prints the price as-is. The default locale does not change a plain string.
            priceText.setText(String.format(locale, "%s", price));
        }
        return Unit.INSTANCE;
    }
}
