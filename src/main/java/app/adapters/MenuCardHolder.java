/*
 * Holds one language row's ItemLayoutBinding and its MultiTypeAdapter. It attaches a
 * DispatchClickListener to the root once, at construction, so rebinding adds no listener.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.ItemLayoutBinding;

public final class MenuCardHolder extends RecyclerView.ViewHolder {

    public final ItemLayoutBinding binding;
    public final MultiTypeAdapter adapter;

    public MenuCardHolder(MultiTypeAdapter multiTypeAdapter,
                          ItemLayoutBinding binding) {
        super(binding.root);
        this.adapter = multiTypeAdapter;
        this.binding = binding;
        binding.root.setOnClickListener(new DispatchClickListener(this, 1, multiTypeAdapter));
    }
}
