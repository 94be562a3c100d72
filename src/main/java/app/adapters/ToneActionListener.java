/*
 * Handles the two buttons of a tone row. Action 0 asks the activity to play the tone, and any
 * other action asks it to download. Each call passes the row's current position, its ToneModel and
 * the row binding.
 */
package app.adapters;

import android.view.View;

import com.zenmerel.charging.animation.app.ui.activities.ChargingTonesActivity;
import config.ConfigKey;
import items.ToneModel;

public final class ToneActionListener implements View.OnClickListener {

    /**
     * ToneViewHolder sets 0 for the download image view and 1 for btnDownload.
     */
    public final int action;
    public final ToneViewHolder holder;
    public final ToneAdapter adapter;

    public ToneActionListener(ToneViewHolder holder, ToneAdapter adapter, int action) {
        this.action = action;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int position = this.holder.getBindingAdapterPosition();
                if (position >= 0) {
                    ToneAdapter toneAdapter = this.adapter;
                    ChargingTonesActivity chargingTonesActivity = toneAdapter.activity;
                    // The activity field can be null, and then the tap does nothing.
                    if (chargingTonesActivity != null) {
                        chargingTonesActivity.onItemAction(position, (ToneModel) toneAdapter.getCurrentList().get(position), this.holder.binding, "Play");
                    }
                }
                break;
            }
            default: {
                // Ignore further download taps until the flag is cleared.
                if (!ConfigKey.downloadInProgress) {
                    int position2 = this.holder.getBindingAdapterPosition();
                    if (position2 >= 0) {
                        ToneAdapter toneAdapter2 = this.adapter;
                        ChargingTonesActivity chargingTonesActivity2 = toneAdapter2.activity;
                        if (chargingTonesActivity2 != null) {
                            // The flag is set only when the request is actually sent, so a tap
                            // without a position or without an activity leaves downloads
                            // unblocked. This listener never clears the flag.
                            ConfigKey.downloadInProgress = true;
                            chargingTonesActivity2.onItemAction(position2, (ToneModel) toneAdapter2.getCurrentList().get(position2), this.holder.binding, "Download");
                        }
                    }
                }
                break;
            }
        }
    }
}
