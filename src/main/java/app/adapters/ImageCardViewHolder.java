/*
 * Keeps a card's binding and wires both of its taps once, when the holder is made, so recycling
 * the card adds no extra listeners.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.CardProgressBinding;

/**
 * Holds one card of ImagesAdapter's card layout. Tapping the card opens the viewer
 * (DispatchClickListener 4); tapping its download icon hands the item and this card's binding to
 * the adapter's listener (MultiActionClickListener 0).
 */
public final class ImageCardViewHolder extends RecyclerView.ViewHolder {

    public final CardProgressBinding binding;
    public final ImagesAdapter adapter;

    public ImageCardViewHolder(ImagesAdapter adapter, CardProgressBinding binding) {
        super(binding.rootCard);
        this.adapter = adapter;
        this.binding = binding;
        binding.rootCard.setOnClickListener(new DispatchClickListener(this, 4, adapter));
        // The binding is passed in as well, so the adapter's listener gets this card's views along
        // with the item.
        binding.downloadIcon.setOnClickListener(new MultiActionClickListener(this, binding, adapter, 0));
    }
}
