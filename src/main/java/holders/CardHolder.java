/*
 * Wraps an already-inflated ad card so callers reach it through LayoutBinding's getView.
 */
package holders;

import android.view.View;

import bindings.LayoutBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the small native ad (layout ad_native_banner_1): its root card, whose required views NativeAdUtils
 * has checked. The second constructor argument is the caller's binding kind; this binding has one.
 */
public final class CardHolder implements LayoutBinding {
    public final MaterialCardView root;

    /**
     * kind is not stored or read, so every instance behaves the same.
     */
    public CardHolder(MaterialCardView root, int kind) {
        this.root = root;
    }

    @Override
    public View getView() {
        return root;
    }
}
