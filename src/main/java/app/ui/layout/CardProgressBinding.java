/*
 * Inflates the card_progress layout without attaching it and binds its top card, image, inner
 * card, two icons and progress bar to final fields, plus aliases that share those objects. inflate
 * is the entry point: it looks up five child views in a fixed order. It then either builds the
 * binding or throws, naming the first ID it could not find. getRoot returns the card that is the
 * layout's top view.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenmerel.charging.animation.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardProgressBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final ShapeableImageView shapeImageView;

    @NonNull
    public final MaterialCardView innerCardView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final ProgressBar progressBar;

    /** The same views under the names that the screens and their listeners read. */
    public final MaterialCardView root;
    public final ShapeableImageView image;
    public final AppCompatImageView downloadIcon;
    public final MaterialCardView overlay;
    public final MaterialCardView iconContainer;

    /**
     * Stores each view. innerCardView backs two aliases, overlay and iconContainer, so both names
     * refer to one card; iconTwo and progressBar have none.
     */
    public CardProgressBinding(@NonNull MaterialCardView rootCard,
            @NonNull ShapeableImageView shapeImageView,
            @NonNull MaterialCardView innerCardView,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatImageView iconTwo,
            @NonNull ProgressBar progressBar) {
        this.rootCard = rootCard;
        this.shapeImageView = shapeImageView;
        this.innerCardView = innerCardView;
        this.iconView = iconView;
        this.iconTwo = iconTwo;
        this.progressBar = progressBar;
        this.root = rootCard;
        this.image = shapeImageView;
        this.downloadIcon = iconView;
        this.overlay = innerCardView;
        this.iconContainer = innerCardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }

    /**
     * parent may be null: it only goes to LayoutInflater with attachToParent false, which uses it
     * for layout parameters and leaves the new view unattached, so the caller must add getRoot()
     * itself.
     */
    @NonNull
    public static CardProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.card_progress, parent, false);
        // Declared outside the labelled block so that, after a break, id still holds the ID of the
        // lookup that failed.
        int id;
        // The labelled block ends at the first missing view: each break skips the constructor and
        // falls through to the exception below. Java keeps labels and variables apart, so the
        // later String missingId does not clash with this label.
        missingId: {
            id = R.id.shapeImageView;
            ShapeableImageView shapeImageView = ViewBindings.findChildViewById(root, id);
            if (shapeImageView == null) {
                break missingId;
            }

            // The lookup uses R.id.iconContainer, while the result is stored as innerCardView and
            // exposed as both overlay and iconContainer.
            id = R.id.iconContainer;
            MaterialCardView innerCardView = ViewBindings.findChildViewById(root, id);
            if (innerCardView == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(root, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.iconTwo;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(root, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a MaterialCardView; any other type raises
            // ClassCastException here.
            return new CardProgressBinding((MaterialCardView) root, shapeImageView,
                    innerCardView, iconView, iconTwo, progressBar);
        }
        // Example: if iconView is absent, id equals R.id.iconView at the break, getResourceName
        // gives its package:id/iconView form, and the message is "Missing required view with ID: "
        // followed by that name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
