/*
 * Forwards a long press on a download row to the adapter's listener. It passes the row's current
 * position, the DownloadsModel at that position and the action "longClick".
 */
package app.adapters;

import android.view.View;

import com.zenmerel.charging.animation.app.database.models.DownloadsModel;

import listeners.ImageSelectionListener;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final DownloadsViewHolder holder;
    public final DownloadsAdapter adapter;

    public ItemLongClickListener(DownloadsViewHolder holder, DownloadsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled;
        // The position is read when the press happens. A negative value means the row is not bound
        // to a position, and then the press is not consumed.
        int position = this.holder.getBindingAdapterPosition();
        if (position >= 0) {
            DownloadsAdapter downloadsAdapter = this.adapter;
            ImageSelectionListener listener = downloadsAdapter.listener;
            if (listener != null) {
                listener.onItemAction(position, (DownloadsModel) downloadsAdapter.getCurrentList().get(position), "longClick", null);
            }
            // The press counts as handled even when no listener is set, so no further long-click
            // handling runs for this view.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
