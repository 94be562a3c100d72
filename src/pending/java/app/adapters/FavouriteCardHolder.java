package app.adapters;

import com.google.android.gms.internal.ads.Vq;
import com.google.android.material.card.MaterialCardView;

import y0.d0_2;

/**
 * Card-layout holder. Unlike FavouriteItemHolder, it sets no click listeners on its views.
 */
public final class FavouriteCardHolder extends d0_2 {

    public final Vq binding;
    public final FavouritesAdapter adapter;

    public FavouriteCardHolder(FavouritesAdapter favouritesAdapter,
                               Vq binding) {
        super((MaterialCardView) binding.u);
        this.adapter = favouritesAdapter;
        this.binding = binding;
    }
}
