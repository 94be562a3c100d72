/*
 * Holds one tone row and attaches both click listeners once, at creation. The download image view
 * gets action 0, which plays the tone, and btnDownload gets action 1, which downloads it.
 */
package app.adapters;

import app.ui.layout.RowChargingTonesBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToneViewHolder extends RecyclerView.ViewHolder {

    public final RowChargingTonesBinding binding;
    public final ToneAdapter adapter;

    public ToneViewHolder(ToneAdapter adapter, RowChargingTonesBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.download.setOnClickListener(new ToneActionListener(this, adapter, 0));
        binding.btnDownload.setOnClickListener(new ToneActionListener(this, adapter, 1));
    }
}
