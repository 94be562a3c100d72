package app.adapters;

import com.google.android.gms.internal.ads.Vq;
import com.google.android.material.card.MaterialCardView;

import y0.d0_2;

/**
 * Holds one image card. The card view in binding.u becomes the item view, and no click listener is
 * attached here.
 */
public final class ImagesViewHolder extends d0_2 {

    public final Vq binding;
    public final ImagesAdapter adapter;

    public ImagesViewHolder(ImagesAdapter adapter, Vq binding) {
        super((MaterialCardView) binding.u);
        this.adapter = adapter;
        this.binding = binding;

    }

}
