/*
 * Binds one language card's views. It keeps the root card, an inner card reference, the flag image
 * and the two text lines as final fields. The constructor also accepts an int from the caller and
 * assigns the five views. getRoot returns root, the MaterialCardView passed first.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds item_layout, a language card: the card (also the root), its flag, title and subtitle. The
 * last constructor argument is the caller's binding kind.
 */
public final class ItemLayoutBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    /**
     * Typed the same as root; the caller decides which card view is passed here.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Arguments of matching types can be swapped without a compile error, so the order matters.
     */
    public ItemLayoutBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView cardView,
            @NonNull ShapeableImageView imageView, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText, int kind) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
