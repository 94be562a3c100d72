/*
 * Robolectric tests of the image viewer, which applies an item as a charging animation, a static
 * wallpaper or a live wallpaper, and shares and favourites it. openViewer() feeds the viewer
 * through the static lists and the Type and selectedPosition extras, as the app's grids do. idle()
 * mixes real sleeps with looper time so that background work (image decoding, wallpaper setting,
 * database calls) can post its results back. Favourite state is read through the viewer's
 * repository on a separate thread. Several tests rely on startProcess() having reset WorkManager
 * and the process lifecycle first.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.PowerManager;

import androidx.recyclerview.widget.RecyclerView;

import app.battery2.AppDefaults;
import app.battery2.BatteryServiceUtils;
import app.binding.ReceiverComponent;
import ads.billing.AdsBillingManager;
import com.android.billingclient.api.BillingClient;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.ads.AdActivity;
import com.zenmerel.charging.animation.app.MyApp;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.database.models.ImagesModel;
import com.zenmerel.charging.animation.app.services.wallpaper.LiveWallpaperService;
import contentserver.ContentServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewAsActivityTest {
    /**
     * The single application instance used for system services, preferences, strings and
     * permission grants in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the viewer as the image grids do: their list shared in listItems, then Type and position. */
    private ViewAsActivity openViewer(String type, int position, boolean wallpaperMode, boolean liveMode, String... imagePaths) {
        // Both static flags are set on every call, so values left by an earlier test or call never
        // carry over into this viewer.
        AppDefaults.isLoading = wallpaperMode;
        AppDefaults.isEnabled = liveMode;
        ArrayList<ImagesModel> items = new ArrayList<>();
        for (String path : imagePaths) {
            items.add(new ImagesModel(path));
        }
        // The viewer reads this shared static list when it is created, so it must be filled before
        // the activity is built.
        BatteryServiceUtils.listItems = items;
        Intent intent = new Intent(app, ViewAsActivity.class).putExtra("Type", type).putExtra("selectedPosition", position);
        ViewAsActivity viewer = Robolectric.buildActivity(ViewAsActivity.class, intent).setup().get();
        // Lets work that the viewer posted during setup run before the caller taps anything.
        ShadowLooper.idleMainLooper();
        return viewer;
    }

    /** Applying as an animation asks for the overlay, notification and battery-optimisation permissions first. */
    private void grantApplyPermissions() {
        // Resets the process first, so the WorkManager and lifecycle singletons exist in their
        // startup state for this test.
        SplashAppActivityTest.startProcess();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    /** Runs the app's clock, leaving its background threads (Glide, wallpaper, Room) time to answer. */
    static void idle(int seconds) {
        // Makes two rounds per requested second. Each round is a 300 ms real sleep followed by 500
        // ms of looper time. For example, idle(3) runs 6 rounds: about 1.8 s of wall time and 3 s
        // of app time.
        for (int i = 0; i < seconds * 2; i++) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of letting it go on with work
                // unfinished.
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void anAnimationAppliedInTheViewerIsSavedAndPlaysAtTheNextCharge() {
        grantApplyPermissions();
        // Main's "Charging animations" tile opens the chooser, whose collection lists the built-in animations.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains every started intent, so the next one read belongs to the tile click.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the notification permission request
        }
        // Position 0 of the main list is the tile that opens the animation chooser.
        main.getBinding().rvMain.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(1);
        ChargingAnimationActivity chooser = Robolectric.buildActivity(ChargingAnimationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(1);
        assertEquals(app.getString(R.string.onboard_favorite_animation), chooser.binding.titleText.getText().toString());
        // The action layout stays hidden until the user picks an item.
        assertFalse(chooser.binding.actionLayout.isShown());
        RecyclerView collection = chooser.findViewById(R.id.collections_list);
        // Position 3 of the built-in collection is the item that is expected to be saved as
        // charging5 below.
        collection.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(1);
        ViewAsActivity viewer = Robolectric.buildActivity(ViewAsActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        idle(1);
        viewer.getBinding().actionButton.performClick();
        idle(3);
        // The apply is checked three ways: the name saved in preferences, the confirmation toast,
        // and the viewer closing.
        assertEquals("charging5", ((MyApp) app).getSharedPreference().prefs.getString("SELECTED_ANIMATION_RES_NAME_KEY", null));
        assertEquals(app.getString(R.string.set_as_current_wallpaper), ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());

        // The screen a charger opens plays it: charging5's purple circle, not the default amber one.
        AnimationActivity animation = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        idle(2);
        GifDrawable gif = (GifDrawable) animation.binding.animImage.getDrawable();
        // The GIF's current frame is drawn into a bitmap of its intrinsic size. Bounds must be set
        // first because a drawable draws into its bounds.
        Bitmap frame = Bitmap.createBitmap(gif.getIntrinsicWidth(), gif.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        gif.setBounds(0, 0, frame.getWidth(), frame.getHeight());
        gif.draw(new Canvas(frame));
        assertEquals(0xff7e57c2, frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
    }

    @Test
    public void aStaticWallpaperGoesToHomeLockOrBoth() {
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // The buttons and the expected changes are parallel arrays. Row i states whether the home
        // and lock bitmaps should change, so button 0 (home) expects only the home bitmap to
        // change.
        int[] buttons = {R.id.homeScreenBtn, R.id.lockScreenBtn, R.id.applyBothWallpapersBtn};
        boolean[][] changes = {{true, false}, {false, true}, {true, true}};
        for (int i = 0; i < buttons.length; i++) {
            // The current bitmaps are captured before each apply and compared by reference, so any
            // newly stored bitmap counts as a change.
            Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
            Bitmap lock = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
            // Each round applies a different image, so a change to a bitmap cannot come from an
            // earlier round.
            ViewAsActivity viewer = openViewer("myCollection", 0, true, false, "wallpaper" + (i + 1));
            viewer.getBinding().actionButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            idle(4);
            assertEquals(app.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());
            assertEquals(changes[i][0], shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != home);
            assertEquals(changes[i][1], shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != lock);
            assertTrue(viewer.isFinishing());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aLiveWallpaperOpensTheChooserAndTheShownItemIsSharedAndFavourited() throws Exception {
        grantApplyPermissions();
        // A new user's first viewer shows its guide above the wallpapers.
        ViewAsActivity viewer = openViewer("myCollection", 1, true, false, "wallpaper1", "wallpaper2", "wallpaper3");
        viewer.getBinding().iconThree.performClick();
        // Sharing starts a chooser, and the actual ACTION_SEND intent is carried inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The first tap adds the shown item, position 1 being wallpaper2, and the second tap
        // removes it again.
        for (boolean favourite : new boolean[] {true, false}) {
            // The user taps Favourite where it shows on the phone's screen, above the wallpaper pager.
            FeedbackActivityTest.scrollToAndTap(viewer, viewer.getBinding().iconTwo);
            idle(1);
            // The lambda needs an effectively final variable, so the viewer is copied into one.
            ViewAsActivity shown = viewer;
            // The repository is queried off the main thread, because Room rejects main-thread
            // queries by default.
            assertEquals(favourite, Executors.newSingleThreadExecutor().submit(() -> shown.getFavouritesRepository().isFavourite("wallpaper2")).get());
        }

        // With the live flag set, the apply button opens the system's live-wallpaper chooser for
        // the app's service and records the chosen name.
        viewer = openViewer("myCollection", 0, true, true, "charging1");
        viewer.getBinding().actionButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(app, LiveWallpaperService.class), chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        assertEquals("charging1", ((MyApp) app).getSharedPreference().prefs.getString("SelectedLiveWallpaperResNameKey", null));
    }

    @Test
    public void aFavouriteFromTheCollectionsIsSharedAppliedAndRemovedFromTheFavouritesList() throws Exception {
        grantApplyPermissions();
        // A Favorites viewer takes its items from this static list instead of from image paths, so
        // none are passed.
        BatteryServiceUtils.cachedItems = new ArrayList<>(Arrays.asList(new FavouritesModel("wallpaper3", "wallpaper3", "myCollection", true)));
        ViewAsActivity viewer = openViewer("Favorites", 0, true, false);
        viewer.getBinding().iconThree.performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // Applied as the charging animation, as the collection applies it.
        FavouritesModel favourite = new FavouritesModel("charging2", "charging2", "myCollection", true);
        BatteryServiceUtils.cachedItems = new ArrayList<>(Arrays.asList(favourite));
        ((MyApp) app).getSharedPreference().prefs.edit().remove("SELECTED_ANIMATION_RES_NAME_KEY").commit();
        // The first mode flag is false here, so the apply button saves the favourite as the
        // charging animation.
        viewer = openViewer("Favorites", 0, false, false);
        viewer.getBinding().actionButton.performClick();
        idle(3);
        assertEquals("charging2", ((MyApp) app).getSharedPreference().prefs.getString("SELECTED_ANIMATION_RES_NAME_KEY", null));

        // Its star removes it: the empty star and the removal message show.
        ViewAsActivity shown = viewer;
        // The favourite is stored first so the star tap below has an entry to remove.
        Executors.newSingleThreadExecutor().submit(() -> shown.getFavouritesRepository().addFavourite(favourite)).get();
        viewer.getBinding().iconTwo.performClick();
        idle(1);
        assertFalse(Executors.newSingleThreadExecutor().submit(() -> shown.getFavouritesRepository().isFavourite("charging2")).get());
        // The icon's drawable is identified by the resource it was created from, which is the
        // empty star after removal.
        assertEquals(R.drawable.ic_star, shadowOf(viewer.getBinding().iconTwo.getDrawable()).getCreatedFromResId());
        assertEquals(app.getString(R.string.removed_from_saved_wallpapers), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOnlineImageIsFetchedFromTheContentServerAndSetAsWallpaper() throws Exception {
        // Port 0 lets the server pick a free port, which is then read back to build the link.
        ContentServer server = new ContentServer(new File("../stubs/contentserver/content"), 0);
        server.start();
        try {
            // The link has no scheme, just as the online grids pass it to the viewer.
            String link = "127.0.0.1:" + server.getPort() + "/files/1/Nature/green.png";
            ViewAsActivity viewer = openViewer("online", 0, true, false, link);
            viewer.getBinding().actionButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.homeScreenBtn).performClick();
            // Five seconds give the download, the decode and the wallpaper write time to finish
            // off the main thread.
            idle(5);
            Bitmap home = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
            // A single pixel of the new home wallpaper is compared with the served image's colour.
            assertEquals(0xff28a046, home.getPixel(1, 1));

            // The served image is favourited, and a second tap removes it.
            viewer = openViewer("online", 0, true, false, link);
            for (boolean favourite : new boolean[] {true, false}) {
                viewer.getBinding().iconTwo.performClick();
                idle(1);
                ViewAsActivity shown = viewer;
                assertEquals(favourite, Executors.newSingleThreadExecutor().submit(() -> shown.getFavouritesRepository().isFavourite(link)).get());
                assertEquals(favourite ? R.drawable.ic_star_fill : R.drawable.ic_star, shadowOf(viewer.getBinding().iconTwo.getDrawable()).getCreatedFromResId());
                assertEquals(app.getString(favourite ? R.string.added_to_saved_wallpapers : R.string.removed_from_saved_wallpapers), ShadowToast.getTextOfLatestToast());
            }

            // An online favourite is fetched from the server too when the favourites list applies it.
            BatteryServiceUtils.cachedItems = new ArrayList<>(Arrays.asList(new FavouritesModel("blue.png", "127.0.0.1:" + server.getPort() + "/files/1/Nature/blue.png", "online", true)));
            // A favourite whose type is online is downloaded by URL as well, which the different
            // expected pixel confirms.
            viewer = openViewer("Favorites", 0, true, false);
            viewer.getBinding().actionButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.homeScreenBtn).performClick();
            idle(5);
            home = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
            assertEquals(0xff285ac8, home.getPixel(1, 1));
        } finally {
            // The server is stopped even when an assertion fails, so its port and threads do not
            // outlive the test.
            server.stop();
        }
    }

    @Test
    public void theViewerShowsANativeAdAndAnInterstitialBeforeApplyingUntilAdsAreBought() {
        grantApplyPermissions();
        // The same validated Wi-Fi setup as the splash tests' online helper, so ads are allowed to
        // load.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        try {
            // The first apply goes on at once and loads an interstitial, the second shows it first.
            for (int apply = 0; apply < 3; apply++) {
                // Before the third apply a purchase is registered and billing is connected, so
                // that round must show neither a native ad nor an interstitial.
                if (apply == 2) {
                    BillingClient.setPurchaseForTest("com.zenmerel.charging", false);
                    AdsBillingManager.startConnection(((ReceiverComponent) ((MyApp) app).generatedComponent()).adsBillingManagerProvider.get());
                    ShadowLooper.idleMainLooper();
                }
                ((MyApp) app).getSharedPreference().prefs.edit().remove("SELECTED_ANIMATION_RES_NAME_KEY").commit();
                ViewAsActivity viewer = openViewer("myCollection", 0, false, false, "charging4");
                viewer.consentManager.requestConsent(viewer, () -> { });
                ShadowLooper.idleMainLooper();
                // The content layout holds the native ad as its single child while the user is
                // unpaid, and holds nothing once ads are bought.
                assertEquals(apply < 2 ? 1 : 0, viewer.getBinding().contentLayout.getChildCount());
                viewer.getBinding().actionButton.performClick();
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                Intent ad = shadowOf(viewer).getNextStartedActivity();
                // Only the second round shows an interstitial: the first round had none ready and
                // only loaded one, and the third comes after the purchase.
                assertEquals(apply == 1, ad != null);
                if (ad != null) {
                    // While the interstitial is up, nothing is saved yet; the apply waits for the
                    // ad to close.
                    assertNull(((MyApp) app).getSharedPreference().prefs.getString("SELECTED_ANIMATION_RES_NAME_KEY", null));
                    ActivityController<AdActivity> adScreen = Robolectric.buildActivity(AdActivity.class, ad).setup();
                    // Closing the ad with back and destroying it fires the dismissal that lets the
                    // apply go on.
                    adScreen.get().onBackPressed();
                    adScreen.pause().stop().destroy();
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                }
                assertEquals("charging4", ((MyApp) app).getSharedPreference().prefs.getString("SELECTED_ANIMATION_RES_NAME_KEY", null));
            }
        } finally {
            BillingClient.clearPurchasesForTest();
        }
    }
}
