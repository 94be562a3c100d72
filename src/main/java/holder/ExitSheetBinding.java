/*
 * Holds the exit sheet's views so a caller can fill the ad layout and wire both buttons; the card
 * is the root that the sheet shows.
 */
package holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the exit bottom sheet: its card, the ad layout, and the "No" and "Yes" buttons.
 */
public final class ExitSheetBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Only stores the views it is given; nothing is inflated or looked up here.
     */
    public ExitSheetBinding(@NonNull MaterialCardView rootCard,
            @NonNull LinearLayout adLayout,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton) {
        this.rootCard = rootCard;
        this.adLayout = adLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The card is the view that callers attach as the sheet.
        return rootCard;
    }

}
