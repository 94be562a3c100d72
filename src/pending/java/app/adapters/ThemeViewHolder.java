package app.adapters;

import com.google.android.gms.internal.ads.Vq;
import com.google.android.material.card.MaterialCardView;

import y0.d0_2;

public final class ThemeViewHolder extends d0_2 {

    public final Vq binding;
    public final ThemesAdapter adapter;

    /**
     * The click goes through DispatchClickListener with code 6. It is attached once, when the
     * holder is created.
     */
    public ThemeViewHolder(ThemesAdapter adapter, Vq binding) {
        super((MaterialCardView) binding.u);
        this.adapter = adapter;
        this.binding = binding;

        ((MaterialCardView) binding.u).setOnClickListener(new DispatchClickListener(this, 6, adapter));
    }
}
