package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import rows.TextPairBinding;
import y0.d0_2;

/**
 * Holds a two-text row. No listeners and no adapter reference.
 */
public final class DeviceDetailViewHolder extends d0_2 {

    public final TextPairBinding binding;

    public DeviceDetailViewHolder(TextPairBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
