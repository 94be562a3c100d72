/*
 * Checks favourites from storage to the viewer. Two favourites are saved through the app's
 * repository on a worker thread, the list is opened from Settings' Favorites row, and a tapped
 * row's intent and cached items are checked. A second test binds one view holder first to an
 * online favourite and then to a downloaded one, checking that the spinner does not survive
 * recycling.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static com.zenmerel.charging.animation.app.ui.activities.ChargingAnimationActivityTest.run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.charging.animation.app.MyApp;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapters.FavouritesAdapter;
import app.battery2.BatteryServiceUtils;
import app.binding.ReceiverComponent;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    @Test
    public void theSavedFavouritesAreListedAndATappedOneOpensTheViewer() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // The repository is taken from the app's generated component, so it is the same instance
        // the screens use.
        FavouritesDBRepository repository = (FavouritesDBRepository) ((ReceiverComponent) app.generatedComponent()).favouritesDBRepositoryProvider.get();
        // Saved as the viewer saves them, off the main thread.
        Thread save = new Thread(() -> {
            repository.addFavourite(new FavouritesModel("wallpaper2", "wallpaper2", "myCollection", true));
            repository.addFavourite(new FavouritesModel("charging3", "charging3", "myCollection", true));
        });
        // Joining before any screen opens ensures both rows are written when the list first loads.
        save.start();
        save.join();

        // Settings' Favorites row opens the list.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.row(settings.binding.generalRv, 1).itemView.performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(FavoritesActivity.class.getName(), opened.getComponent().getClassName());
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class, opened).setup().get();
        run(1);
        assertEquals(2, favourites.binding.recyclerView.getAdapter().getItemCount());
        // Tapping position 1 must pass index 1 to the viewer, and the cached items must keep
        // insertion order so that index 1 is charging3.
        favourites.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent viewer = shadowOf(favourites).getNextStartedActivity();
        assertEquals(ViewAsActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Favorites", viewer.getStringExtra("Type"));
        assertEquals(1, viewer.getIntExtra("selectedPosition", -1));
        assertEquals("charging3", ((FavouritesModel) BatteryServiceUtils.cachedItems.get(1)).getItemPath());
    }

    @Test
    public void aRowRecycledFromAnOnlineFavouriteForADownloadShowsNoSpinner() {
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        FavouritesAdapter shown = favourites.favoritesAdapter;
        // A separate adapter shares the screen's image manager and repository, so its rows bind as
        // the screen's would without disturbing its list.
        FavouritesAdapter adapter = new FavouritesAdapter(favourites, shown.glideManager, shown.repository);
        adapter.submitList(Arrays.asList(new FavouritesModel("gif", "127.0.0.1:9/none.gif", "online", true),
                new FavouritesModel("saved", favourites.getCacheDir() + "/saved.png", "downloads", true)));
        // The list's rows (1) and the viewer's cards (0) alike.
        for (int viewType : new int[] {1, 0}) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(favourites.binding.recyclerView, viewType);
            adapter.bindViewHolder(holder, 0);
            assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.progressBar).getVisibility());
            adapter.bindViewHolder(holder, 1);
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.progressBar).getVisibility());
        }
    }
}
