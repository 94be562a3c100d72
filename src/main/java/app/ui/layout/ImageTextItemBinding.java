/*
 * Binds one image-and-text row: the constructor stores a ConstraintLayout, an AppCompatImageView
 * and a MaterialTextView, and getRoot returns the layout. There are no alias fields, so each view
 * has a single name.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView titleText;

    public ImageTextItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView, @NonNull MaterialTextView titleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
