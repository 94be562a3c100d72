/*
 * Binds one battery-usage row to its views and records a role number. The constructor stores five
 * views plus kind, and kind stays fixed for the binding's lifetime because it is final. getRoot
 * returns the row's ConstraintLayout. No lookup happens here, so the row's builder supplies the
 * views and the kind value.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds one battery-usage row (item_battery_usage): usage bar, app icon, name, time and share;
 * kind is the role number its builder passes.
 */
public final class ItemBatteryUsageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The bar that shows the app's share of usage; its range and progress are set by whoever fills
     * the row.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView duration;

    @NonNull
    public final MaterialTextView percent;

    /**
     * A plain int with no default check; it keeps whatever value the builder passed, including
     * zero or a negative value.
     */
    public final int kind;

    public ItemBatteryUsageBinding(@NonNull ConstraintLayout root,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatImageView thumbnail,
            @NonNull MaterialTextView title,
            @NonNull MaterialTextView duration,
            @NonNull MaterialTextView percent,
            int kind) {
        this.root = root;
        this.progressBar = progressBar;
        this.thumbnail = thumbnail;
        this.title = title;
        this.duration = duration;
        this.percent = percent;
        // Stored so that code holding only the binding can tell which role the row was built for.
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
