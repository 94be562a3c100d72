package app.adapters;

import com.google.android.material.card.MaterialCardView;

import y0.d0_2;

public final class MenuCardHolder extends d0_2 {

    public final t2.o_2 binding;
    public final MultiTypeAdapter adapter;

    public MenuCardHolder(MultiTypeAdapter multiTypeAdapter,
                          t2.o_2 binding) {
        super((MaterialCardView) binding.u);
        this.adapter = multiTypeAdapter;
        // The whole card is the click target. DispatchClickListener gets this holder, the value 1
        // and the adapter.
        this.binding = binding;
        ((MaterialCardView) binding.u).setOnClickListener(new DispatchClickListener(this, 1, multiTypeAdapter));
    }
}
