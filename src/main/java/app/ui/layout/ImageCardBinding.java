/*
 * Inflates item_image_card and binds its card, image and spinner. inflate passes the parent only
 * so the card receives that parent's layout parameters, while attachment is left to the caller,
 * such as a pager or list adapter. It then finds the image and progress bar by id and builds the
 * binding. If either is absent it throws with that id's resource name. The constructor alone
 * stores ready-made views.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenmerel.charging.animation.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the viewer's full-page card over the image, download and favourite lists (item_image_card): the
 * card, its image and the spinner shown while a remote image loads. It inflates its own layout.
 */
public final class ImageCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final ProgressBar progressBar;

    public ImageCardBinding(@NonNull MaterialCardView rootCard, @NonNull ShapeableImageView image,
            @NonNull ProgressBar progressBar) {
        this.rootCard = rootCard;
        this.image = image;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent is allowed; the card is then inflated without layout parameters taken from
        // a parent.
        View root = inflater.inflate(R.layout.item_image_card, parent, false);
        int id = R.id.shapeImageView;
        ShapeableImageView image = ViewBindings.findChildViewById(root, id);
        // The nested checks run in order: the progress bar is looked up only after the image is
        // found.
        if (image != null) {
            // Reassigning id before the second lookup makes the throw below name the progress bar
            // when only that view is missing.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar != null) {
                // The layout's top-level view must be a MaterialCardView for this cast to succeed.
                return new ImageCardBinding((MaterialCardView) root, image, progressBar);
            }
        }
        // Reached when either lookup fails; id still holds the identifier that was being looked up
        // at that moment.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
