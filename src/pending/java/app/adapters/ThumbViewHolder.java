package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.layout.ItemBatteryUsageBinding;
import y0.d0_2;

public final class ThumbViewHolder extends d0_2 {

    public final ItemBatteryUsageBinding binding;
    public final ItemListAdapter adapter;

    public ThumbViewHolder(ItemListAdapter adapter, ItemBatteryUsageBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // Every holder that is created replaces the adapter-wide progressDrawable with a freshly
        // loaded one.
        adapter.progressDrawable = G.a_2.b(adapter.activity, 2131230867);
    }
}
