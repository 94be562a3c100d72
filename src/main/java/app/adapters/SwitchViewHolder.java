/*
 * Holds one settings row with a switch. The root gets a tap listener built with the value 5, and
 * the toggle gets a SwitchCheckListener, both set once when the holder is created.
 */
package app.adapters;

import consent.ConsentHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwitchViewHolder extends RecyclerView.ViewHolder {

    public final ConsentHelper binding;
    public final MultiTypeAdapter adapter;

    public SwitchViewHolder(MultiTypeAdapter adapter, ConsentHelper binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        binding.root.setOnClickListener(new DispatchClickListener(this, 5, adapter));

        this.binding.toggle.setOnCheckedChangeListener(new SwitchCheckListener(this, adapter));
    }
}
