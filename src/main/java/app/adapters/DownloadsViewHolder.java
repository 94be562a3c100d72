/*
 * Wraps one progress-card row and attaches a tap listener and a long-press listener to its root
 * once, when the holder is created. The long-press listener reads the holder's position only when
 * it fires, so a reused holder needs no new listeners.
 */
package app.adapters;

import app.ui.layout.CardProgressBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DownloadsViewHolder extends RecyclerView.ViewHolder {

    public final CardProgressBinding binding;
    public final DownloadsAdapter adapter;

    public DownloadsViewHolder(DownloadsAdapter adapter, CardProgressBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new DispatchClickListener(this, 0, adapter));
        binding.root.setOnLongClickListener(new ItemLongClickListener(this, adapter));
    }
}
