/*
 * Binds a layout whose root is a MaterialCardView. The card is kept, and getView() returns it so
 * that callers working with any LayoutBinding can add or show it.
 */
package wrappers;

import android.view.View;

import bindings.LayoutBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the native ad with media (layout f_ad_media_view): its root card, whose required views NativeAdUtils
 * has checked. The second constructor argument is the caller's binding kind; this binding has one.
 */
public final class CardWrapper implements LayoutBinding {
    public final MaterialCardView root;

    public CardWrapper(MaterialCardView root, int kind) {
        this.root = root;
    }

    @Override
    public View getView() {
        return root;
    }
}
