/*
 * Gathers the charging animation screen's views into final fields: the close button, the status
 * icon, the battery text, the date and the animation image. The constructor assigns them and then
 * makes percentText refer to the same MaterialTextView as batteryPercentage. Text written under
 * either name therefore appears in one view. getRoot returns rootView. Nothing is inflated or
 * looked up here.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the charging animation screen: its close button, status icon, battery text, date and
 * animation image.
 */
public final class PreviewItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView crossBack;

    @NonNull
    public final AppCompatImageView statusImage;

    @NonNull
    public final MaterialTextView batteryPercentage;

    @NonNull
    public final MaterialTextView date;

    /**
     * The image view that shows the animation; loading content into it is left to the screen.
     */
    @NonNull
    public final AppCompatImageView animImage;

    /** The same views under the names that the screens and their listeners read. */
    public final MaterialTextView percentText;

    public PreviewItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView crossBack,
            @NonNull AppCompatImageView statusImage,
            @NonNull MaterialTextView batteryPercentage,
            @NonNull MaterialTextView date,
            @NonNull AppCompatImageView animImage) {
        this.rootView = rootView;
        this.crossBack = crossBack;
        this.statusImage = statusImage;
        this.batteryPercentage = batteryPercentage;
        this.date = date;
        this.animImage = animImage;
        // percentText and batteryPercentage are the same view, not a second label.
        this.percentText = batteryPercentage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
