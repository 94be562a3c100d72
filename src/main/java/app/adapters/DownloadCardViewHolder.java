package app.adapters;

import app.ui.layout.ImageCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DownloadCardViewHolder extends RecyclerView.ViewHolder {

    public final ImageCardBinding binding;
    public final DownloadsAdapter adapter;

    /**
     * Unlike DownloadsViewHolder, this one attaches no listeners. The card in binding.rootCard is the
     * item view.
     */
    public DownloadCardViewHolder(DownloadsAdapter adapter, ImageCardBinding binding) {
        super(binding.rootCard);
        this.adapter = adapter;
        this.binding = binding;
    }
}
