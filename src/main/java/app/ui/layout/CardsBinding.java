/*
 * Collects the remove-ads screen's views into one object that the screen reads instead of calling
 * findViewById. The constructor only stores views that were found elsewhere and has no lookup or
 * validation of its own. getRoot exposes the ConstraintLayout as the ViewBinding root.
 * imgRemoveAds is typed as a MaterialTextView despite its name, so text calls on it compile and
 * image calls do not.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the remove-ads screen: buy button, close icon, title, animated cursor, price and privacy link.
 */
public final class CardsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The buy control is a MaterialButton, so callers set its click listener and text through the
     * button API.
     */
    @NonNull
    public final MaterialButton cardContainer1;

    @NonNull
    public final AppCompatImageView imgCancel;

    @NonNull
    public final MaterialTextView imgRemoveAds;

    @NonNull
    public final AppCompatImageView imgCursor;

    /**
     * A text view, so the price is set as text rather than carried by the button.
     */
    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView txtPrivacyPolicy;

    /**
     * The arguments are stored in the order given; passing two views of the same type in swapped
     * order compiles but binds the wrong widget.
     */
    public CardsBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton cardContainer1,
            @NonNull AppCompatImageView imgCancel,
            @NonNull MaterialTextView imgRemoveAds,
            @NonNull AppCompatImageView imgCursor,
            @NonNull MaterialTextView priceText,
            @NonNull MaterialTextView txtPrivacyPolicy) {
        this.root = root;
        this.cardContainer1 = cardContainer1;
        this.imgCancel = imgCancel;
        this.imgRemoveAds = imgRemoveAds;
        this.imgCursor = imgCursor;
        this.priceText = priceText;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
