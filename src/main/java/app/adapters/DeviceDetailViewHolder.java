package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import rows.TextPairBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a two-text row. No listeners and no adapter reference.
 */
public final class DeviceDetailViewHolder extends RecyclerView.ViewHolder {

    public final TextPairBinding binding;

    public DeviceDetailViewHolder(TextPairBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
