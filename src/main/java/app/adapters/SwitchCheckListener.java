/*
 * Reports a switch change on a settings row to the adapter's colors field, cast to
 * ImageSelectionListener. It passes the row position, its SettingsItem and the new checked state.
 */
package app.adapters;

import android.widget.CompoundButton;

import listeners.ImageSelectionListener;
import app.models.SettingsItem;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SwitchViewHolder holder;
    public final MultiTypeAdapter adapter;

    public SwitchCheckListener(SwitchViewHolder holder, MultiTypeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * This runs on programmatic setChecked calls as well as on user taps, so bind code that sets
     * the switch also reaches it.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int position = this.holder.getBindingAdapterPosition();
        // A negative position from getBindingAdapterPosition() drops the change silently.
        if (position >= 0) {
            ((ImageSelectionListener) this.adapter.colors).onItemAction(position, (SettingsItem) this.adapter.getCurrentList().get(position), isChecked, null);
        }
    }
}
