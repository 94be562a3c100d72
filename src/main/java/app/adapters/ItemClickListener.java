/*
 * Handles clicks on favourite item rows, in one of two modes fixed by which constructor built the
 * listener. Mode 0 logs an analytics event with the item's name and opens ViewAsActivity at the
 * clicked position. Mode 1 launches a FavouriteSaveJob for the item's path on the repository's
 * coroutine scope. Both modes read the position at click time, not bind time, so they follow the
 * holder's current place in the list.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.database.repository.FavouriteSaveJob;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;
import app.delegate.AppHelper;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * The holder-first constructor sets 0 and the adapter-first one sets 1. onClick treats
     * anything but 0 as the save mode.
     */
    public final int mode;
    public final FavouriteItemHolder holder;
    public final FavouritesAdapter adapter;

    public ItemClickListener(FavouriteItemHolder holder, FavouritesAdapter adapter) {
        this.mode = 0;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RecyclerView.ViewHolder viewHolder = this.holder;
                FavouritesAdapter viewHolderAdapter = this.adapter;
                int position = viewHolder.getBindingAdapterPosition();
                // A negative position skips the click, so the list is never asked for a negative index.
                if (position >= 0) {
                    AppHelper.logAnalyticsEvent("Favorites_Adapter_Item_Click_" + ((FavouritesModel) viewHolderAdapter.getCurrentList().get(position)).getItemName());
                    Activity activity = viewHolderAdapter.context;
                    Intent intent = new Intent(activity, ViewAsActivity.class);
                    intent.putExtra("Type", "Favorites");
                    // ViewAsActivity receives the position, not the item, together with a Type
                    // extra naming the favourites list.
                    intent.putExtra("selectedPosition", position);
                    activity.startActivity(intent);
                    return;
                }
                return;
            default:
                FavouritesAdapter adapter = this.adapter;
                FavouriteItemHolder itemHolder = this.holder;
                int itemPosition = itemHolder.getBindingAdapterPosition();
                // The same negative-position guard as mode 0, for a holder that has no current
                // adapter position.
                if (itemPosition < 0) {
                    return;
                }
                FavouritesDBRepository repository = adapter.repository;
                String itemPath = ((FavouritesModel) adapter.getCurrentList().get(itemPosition)).getItemPath();
                FavouriteSaveJob saveJob = new FavouriteSaveJob(repository, itemPath, null);
                // launch returns at once and the job runs on the repository's scope, so the click
                // handler never waits for it.
                BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveJob);
        }
    }

    public ItemClickListener(FavouritesAdapter adapter, FavouriteItemHolder itemHolder) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = itemHolder;
    }
}
