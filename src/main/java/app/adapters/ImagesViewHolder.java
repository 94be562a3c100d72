package app.adapters;

import app.ui.layout.ImageCardBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one image card. The card view in binding.rootCard becomes the item view, and no click listener is
 * attached here.
 */
public final class ImagesViewHolder extends RecyclerView.ViewHolder {

    public final ImageCardBinding binding;
    public final ImagesAdapter adapter;

    public ImagesViewHolder(ImagesAdapter adapter, ImageCardBinding binding) {
        super(binding.rootCard);
        this.adapter = adapter;
        this.binding = binding;

    }

}
