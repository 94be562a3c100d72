/*
 * Holds one battery-usage row. Creating it also loads the usage progress drawable into the
 * adapter's shared progressDrawable field, so each new holder replaces that shared object.
 */
package app.adapters;

import app.ui.layout.ItemBatteryUsageBinding;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.zenmerel.charging.animation.app.R;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {

    public final ItemBatteryUsageBinding binding;
    public final ItemListAdapter adapter;

    public ThumbViewHolder(ItemListAdapter adapter, ItemBatteryUsageBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        adapter.progressDrawable = ContextCompat.getDrawable(adapter.activity, R.drawable.usage_progress);
    }
}
