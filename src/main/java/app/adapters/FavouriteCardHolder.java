/*
 * Holds the inflated image card binding, with rootCard as the item view, and a reference back to
 * its FavouritesAdapter for Glide and context. It sets no click listeners.
 */
package app.adapters;

import app.ui.layout.ImageCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FavouriteCardHolder extends RecyclerView.ViewHolder {

    public final ImageCardBinding binding;
    public final FavouritesAdapter adapter;

    public FavouriteCardHolder(FavouritesAdapter favouritesAdapter,
                               ImageCardBinding binding) {
        super(binding.rootCard);
        this.adapter = favouritesAdapter;
        this.binding = binding;
    }
}
