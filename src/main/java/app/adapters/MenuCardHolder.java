package app.adapters;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.ItemLayoutBinding;

public final class MenuCardHolder extends RecyclerView.ViewHolder {

    public final ItemLayoutBinding binding;
    public final MultiTypeAdapter adapter;

    public MenuCardHolder(MultiTypeAdapter multiTypeAdapter,
                          ItemLayoutBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = multiTypeAdapter;
        // The whole card is the click target. DispatchClickListener gets this holder, the value 1
        // and the adapter.
        this.binding = binding;
        ((MaterialCardView) binding.root).setOnClickListener(new DispatchClickListener(this, 1, multiTypeAdapter));
    }
}
