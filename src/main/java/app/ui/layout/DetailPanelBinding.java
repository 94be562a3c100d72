/*
 * Keeps typed references to the twelve views of a detail panel: a root ConstraintLayout, two image
 * views, seven text views, a progress bar and a LinearLayout. The constructor stores each one as
 * given. No alias fields are defined, so every view has exactly one name, and getRoot returns the
 * root layout unchanged.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView badgeView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialTextView captionText;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final MaterialTextView hintText;

    public DetailPanelBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatImageView badgeView,
            @NonNull MaterialTextView titleText,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialTextView subtitleText,
            @NonNull MaterialTextView valueText,
            @NonNull MaterialTextView labelText,
            @NonNull LinearLayout contentLayout,
            @NonNull MaterialTextView captionText,
            @NonNull MaterialTextView footerText,
            @NonNull MaterialTextView hintText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootLayout, the same object that the public field exposes, so both routes reach
        // one view.
        return rootLayout;
    }

}
