/*
 * Holds one theme card. The card root gets a tap listener built with this holder, the value 6 and
 * the adapter, set once when the holder is created.
 */
package app.adapters;

import app.ui.layout.ItemThemeBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {

    public final ItemThemeBinding binding;
    public final ThemesAdapter adapter;

    public ThemeViewHolder(ThemesAdapter adapter, ItemThemeBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        binding.root.setOnClickListener(new DispatchClickListener(this, 6, adapter));
    }
}
