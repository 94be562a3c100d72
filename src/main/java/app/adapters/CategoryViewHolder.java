/*
 * Keeps the row's binding for the adapter's bind step and wires the row's tap once, when the
 * holder is made.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.ImagesLayoutBinding;

/**
 * Holds one category row of the live GIFs list. A tap on the row opens the category
 * (DispatchClickListener 2).
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final ImagesLayoutBinding binding;
    public final MultiTypeAdapter adapter;

    public CategoryViewHolder(MultiTypeAdapter adapter, ImagesLayoutBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // The same listener stays through recycling; rebinding the holder to another row adds no
        // new one.
        binding.root.setOnClickListener(new DispatchClickListener(this, 2, adapter));
    }
}
