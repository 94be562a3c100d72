/*
 * Holds the rating dialog's views and builds itself from the layout in inflate, which looks up the
 * three children by id once so that listeners can use the fields directly.
 */
package app.prefs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.zenmerel.charging.animation.app.R;

/**
 * Binds the rating dialog (layout dialog_rating): the face and the word that follow the stars, and
 * the star bar.
 */
public final class RatingPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final RatingBar ratingBar;

    public RatingPanelBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView labelView,
            @NonNull RatingBar ratingBar) {
        // The constructor just stores views found elsewhere; inflate is the path that finds them.
        this.root = root;
        this.iconView = iconView;
        this.labelView = labelView;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RatingPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the view stays free for the dialog to take through setView.
        View view = inflater.inflate(R.layout.dialog_rating, null, false);
        // The layout's root must be a LinearLayout for this cast to hold.
        return new RatingPanelBinding((LinearLayout) view, view.findViewById(R.id.ratingIcon),
                view.findViewById(R.id.ratingLabel), view.findViewById(R.id.ratingBar));
    }

}
