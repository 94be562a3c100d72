/*
 * Holds a progress-card row for the favourites list and wires its clicks once, at construction, so
 * rebinding never stacks listeners.
 */
package app.adapters;

import android.widget.ImageView;

import app.ui.layout.CardProgressBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FavouriteItemHolder extends RecyclerView.ViewHolder {

    public final CardProgressBinding binding;
    public final FavouritesAdapter adapter;

    public FavouriteItemHolder(FavouritesAdapter favouritesAdapter,
                               CardProgressBinding binding) {
        super(binding.rootCard);
        this.adapter = favouritesAdapter;
        this.binding = binding;
        binding.shapeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The argument order picks the ItemClickListener mode. Holder first gives the mode that
        // opens ViewAsActivity, and adapter first gives the save-job mode used for iconTwo.
        binding.rootCard.setOnClickListener(new ItemClickListener(this, favouritesAdapter));
        binding.iconTwo.setOnClickListener(new ItemClickListener(favouritesAdapter, this));
    }
}
