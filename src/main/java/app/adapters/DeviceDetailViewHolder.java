/*
 * Keeps the row binding so the adapter can set its texts at bind time, and the binding's root
 * becomes the item view.
 */
package app.adapters;

import rows.TextPairBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DeviceDetailViewHolder extends RecyclerView.ViewHolder {

    public final TextPairBinding binding;

    public DeviceDetailViewHolder(TextPairBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
