package app.listeners;

import android.widget.TextView;

import ads.billing.PurchasePriceModel;

import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity;

import app.ui.layout.CardsBinding;

import java.util.Arrays;
import java.util.Locale;

/**
 * Collector step that writes a price model's title into the price card.
 */
public final class ProductTitleJob extends k6.g_2 implements q6.p_2 {
    public Object value;
    public final CardsBinding binding;
    public final PremiumActivity activity;

    public ProductTitleJob(CardsBinding cardsBinding, PremiumActivity premiumActivity, i6.d_2 continuation) {
        super(2, continuation);
        this.binding = cardsBinding;
        this.activity = premiumActivity;
    }

    @Override
    public final i6.d_2 b(i6.d_2 continuation, Object obj) {
        ProductTitleJob productTitleJob = new ProductTitleJob(this.binding, this.activity, continuation);
        // value holds the emitted PurchasePriceModel. l casts it back, so any other type fails
        // with ClassCastException.
        productTitleJob.value = obj;
        return productTitleJob;
    }

    @Override
    public final Object f(Object priceModel, Object continuation) {
        PurchasePriceModel purchasePriceModel = (PurchasePriceModel) priceModel;
        ProductTitleJob productTitleJob = (ProductTitleJob) b((i6.d_2) continuation, purchasePriceModel);
        f6.h_2 unit = f6.h_2.a;
        productTitleJob.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        Z3.b_2.s(obj);
        u1.c_2 priceDetails = ((PurchasePriceModel) this.value).priceDetails;
        // Null price details leave the current text unchanged.
        if (priceDetails != null) {
            TextView priceText = this.binding.priceText;
            Locale locale = Locale.getDefault();
            String title = priceDetails.a;
            // Fall back to the default text when the value is blank
            if (y6.k_2.C(title)) {
                title = this.activity.getString(2131886490);
            }
            // "%s" prints the title as-is. The default locale does not change a plain string.
            priceText.setText(String.format(locale, "%s", Arrays.copyOf(new Object[]{title}, 1)));
        }
        return f6.h_2.a;
    }
}
