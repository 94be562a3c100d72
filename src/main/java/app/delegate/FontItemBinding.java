/*
 * Holds one font row's card and label. The card is the row's root, which FontViewHolder gives to
 * RecyclerView and puts its tap listener on.
 */
package app.delegate;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds one font row of the GIF editor's text dialog; kind is the role number its builder passes.
 */
public final class FontItemBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView card;

    public final int kind;

    @NonNull
    public final MaterialTextView label;

    public FontItemBinding(@NonNull MaterialCardView card,
            int kind,
            @NonNull MaterialTextView label) {
        // The fields take the caller's views as given; nothing is inflated here.
        this.card = card;
        this.kind = kind;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return card;
    }

}
