/*
 * Wraps a font row's binding for RecyclerView and wires the tap once, when the holder is made, so
 * rebinding the row keeps the same listener.
 */
package app.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DispatchClickListener;
import app.adapters.ItemListAdapter;
import app.delegate.FontItemBinding;

/**
 * Holds one font row of ItemListAdapter's font list. A tap hands the font to the adapter's
 * listener (DispatchClickListener 9).
 */
public final class FontViewHolder extends RecyclerView.ViewHolder {

    public final ItemListAdapter adapter;
    public final FontItemBinding binding;

    public FontViewHolder(ItemListAdapter adapter, FontItemBinding binding) {
        // The card is the holder's item view, so it is what RecyclerView lays out and recycles.
        super(binding.card);
        this.adapter = adapter;
        this.binding = binding;
        binding.card.setOnClickListener(new DispatchClickListener(this, 9, adapter));
    }
}
