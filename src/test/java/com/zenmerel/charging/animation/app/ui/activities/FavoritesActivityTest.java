package com.zenmerel.charging.animation.app.ui.activities;

import static com.zenmerel.charging.animation.app.ui.activities.ChargingAnimationActivityTest.run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenmerel.charging.animation.app.MyApp;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.battery2.BatteryServiceUtils;
import app.binding.ReceiverComponent;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    @Test
    public void theSavedFavouritesAreListedAndATappedOneOpensTheViewer() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        FavouritesDBRepository repository = (FavouritesDBRepository) ((ReceiverComponent) app.generatedComponent()).favouritesDBRepositoryProvider.get();
        // Saved as the viewer saves them, off the main thread.
        Thread save = new Thread(() -> {
            repository.addFavourite(new FavouritesModel("wallpaper2", "wallpaper2", "myCollection", true));
            repository.addFavourite(new FavouritesModel("charging3", "charging3", "myCollection", true));
        });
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
        favourites.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent viewer = shadowOf(favourites).getNextStartedActivity();
        assertEquals(ViewAsActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Favorites", viewer.getStringExtra("Type"));
        assertEquals(1, viewer.getIntExtra("selectedPosition", -1));
        assertEquals("charging3", ((FavouritesModel) BatteryServiceUtils.cachedItems.get(1)).getItemPath());
    }
}
