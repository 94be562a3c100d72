package app.adapters;

import app.ui.layout.CardProgressBinding;
import y0.d0_2;

public final class DownloadsViewHolder extends d0_2 {

    public final CardProgressBinding binding;
    public final DownloadsAdapter adapter;

    public DownloadsViewHolder(DownloadsAdapter adapter, CardProgressBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // Tap and long press are wired once per holder. The long-press listener reads the position
        // when the press happens.
        binding.root.setOnClickListener(new DispatchClickListener(this, 0, adapter));
        binding.root.setOnLongClickListener(new ItemLongClickListener(this, adapter));
    }
}
