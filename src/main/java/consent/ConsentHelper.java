/*
 * Holds typed references to the views of one settings row so callers can set them without lookups.
 * The constructor only stores them, and getRoot hands back the row's layout.
 */
package consent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds setting_item, one settings row: icon, language flag, switch, heading (the value text),
 * subtitle, title and the divider below the row.
 */
public final class ConsentHelper implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView icon;

    @NonNull
    public final ShapeableImageView flagIcon;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final MaterialTextView headingText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final View divider;

    /**
     * Takes every view already found in the row. Nothing is inflated or checked here, so the
     * caller must pass the views of that same layout.
     */
    public ConsentHelper(@NonNull ConstraintLayout root, @NonNull ShapeableImageView icon,
            @NonNull ShapeableImageView flagIcon, @NonNull SwitchCompat toggle,
            @NonNull MaterialTextView headingText, @NonNull MaterialTextView subtitleText,
            @NonNull MaterialTextView titleText, @NonNull View divider) {
        this.root = root;
        this.icon = icon;
        this.flagIcon = flagIcon;
        this.toggle = toggle;
        this.headingText = headingText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returning the row's ConstraintLayout makes it the view that callers attach or show.
        return root;
    }
}
