package app.adapters;

import android.widget.CompoundButton;

import listeners.ImageSelectionListener;
import app.models.SettingsItem;

/**
 * Sends switch changes to the adapter's colors field as an ImageSelectionListener item action.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SwitchViewHolder holder;
    public final MultiTypeAdapter adapter;

    public SwitchCheckListener(SwitchViewHolder holder, MultiTypeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The position is read when the event fires, not when the listener was made.
        int position = this.holder.getBindingAdapterPosition();
        // A negative position from holder.b() drops the change silently.
        if (position >= 0) {
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            ((ImageSelectionListener) multiTypeAdapter.colors).onItemAction(position, (SettingsItem) multiTypeAdapter.getCurrentList().get(position), z, null);
        }
    }
}
