package app.adapters;

import com.google.android.gms.internal.ads.Vq;
import com.google.android.material.card.MaterialCardView;

import y0.d0_2;

public final class DownloadCardViewHolder extends d0_2 {

    public final Vq binding;
    public final DownloadsAdapter adapter;

    /**
     * Unlike DownloadsViewHolder, this one attaches no listeners. The card in binding.u is the
     * item view.
     */
    public DownloadCardViewHolder(DownloadsAdapter adapter, Vq binding) {
        super((MaterialCardView) binding.u);
        this.adapter = adapter;
        this.binding = binding;
    }
}
