/*
 * Binds one theme of the picker to its card and colour swatch. The constructor stores the views it
 * is given, and getRoot returns the card passed as root.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds one theme of the theme picker (layout item_theme): the card, which is the root, and the
 * theme's colour swatch.
 */
public final class ItemThemeBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    /**
     * Passed separately from root, although it has the same type.
     */
    @NonNull
    public final MaterialCardView card;

    /**
     * A ShapeableImageView, so the swatch's shape comes from the view's shape settings.
     */
    @NonNull
    public final ShapeableImageView themeIcon;

    public ItemThemeBinding(@NonNull MaterialCardView root,
            @NonNull MaterialCardView card,
            @NonNull ShapeableImageView themeIcon) {
        this.root = root;
        this.card = card;
        this.themeIcon = themeIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
