package consent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds one settings row (layout setting_item): icon, language flag, switch, heading, subtitle,
 * title and divider.
 */
public final class ConsentHelper implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView icon;

    @NonNull
    public final ShapeableImageView iconTwo;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final MaterialTextView heading;

    @NonNull
    public final MaterialTextView subHeading;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final View divider;

    public ConsentHelper(@NonNull ConstraintLayout root,
            @NonNull ShapeableImageView icon,
            @NonNull ShapeableImageView iconTwo,
            @NonNull SwitchCompat toggle,
            @NonNull MaterialTextView heading,
            @NonNull MaterialTextView subHeading,
            @NonNull MaterialTextView title,
            @NonNull View divider) {
        this.root = root;
        this.icon = icon;
        this.iconTwo = iconTwo;
        this.toggle = toggle;
        this.heading = heading;
        this.subHeading = subHeading;
        this.title = title;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
