/*
 * Exercises MainActivity, the home screen, through Robolectric: a battery broadcast updating its
 * card, the screen each tile opens, the exit sheet, the banner ad in several lifecycle orders and
 * after a purchase, and the power-connected receiver. The AppDefaults switches, billing purchases
 * and preferences are shared across the whole process, so the ad tests set them and restore what
 * they change in finally blocks. SplashAppActivityTest supplies the helpers for network and
 * purchase state. Started activities are read with getNextStartedActivity, which removes each one
 * from Robolectric's record as it is read.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import app.battery2.AppDefaults;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.zenmerel.charging.animation.app.MyApp;
import com.zenmerel.charging.animation.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theBatteryCardShowsTheBroadcastsLevelTilesOpenTheirScreensAndExitClosesTheApp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Empties the record of activities started during setup, so the tile checks below only see
        // what each tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the notification permission request
        }
        // The device's battery at 37%, discharging: the battery service's broadcast.
        shadowOf((BatteryManager) main.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 37);
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 37)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // Polls up to 250 times with 20 ms pauses, about 5 seconds in all, and idles the main
        // looper between tries, because the card's text changes asynchronously after the
        // broadcast.
        for (int wait = 0; wait < 250 && !main.getBinding().messageText.getText().toString().equals("37%"); wait++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("37%", main.getBinding().messageText.getText().toString());
        assertEquals(37, main.getBinding().batteryProgress.getProgress());
        // 37% while discharging shows as a normal battery.
        assertEquals("Battery is normal", main.getBinding().titleText.getText().toString());

        // The six tiles in adapter order; the first and the fourth both open
        // ChargingAnimationActivity.
        Class<?>[] screens = {ChargingAnimationActivity.class, BatteryDetailsActivity.class, DeviceDetailsActivity.class,
                ChargingAnimationActivity.class, BatteryStatsActivity.class, ChargingTonesActivity.class};
        for (int tile = 0; tile < screens.length; tile++) {
            main.getBinding().rvMain.findViewHolderForAdapterPosition(tile).itemView.performClick();
            // One second of looper time lets a delayed start from the tap go out before the record
            // is read.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(screens[tile].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // Back does not close the screen at once; it opens the exit sheet, and the sheet's yes
        // button finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.bottomSheetDialog.isShowing());
        main.bottomSheetDialog.findViewById(R.id.exit_yes_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withTheNativeAdOffTheBannerShowsItsPlaceholderAndNotAfterThePurchase() {
        SplashAppActivityTest.online();
        // With the native ad off and the main banner on, the container gets an AdView once the ad
        // request is answered.
        AppDefaults.IS_NATIVE_SHOW = false;
        AppDefaults.IS_MAIN_BANNER_ENABLE = true;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(main.getBinding().bannerAdContainer.getChildAt(0) instanceof AdView);

            // After a purchase, a new MainActivity adds no banner and leaves its container hidden.
            SplashAppActivityTest.purchase();
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(0, main.getBinding().bannerAdContainer.getChildCount());
            assertFalse(main.getBinding().bannerAdContainer.isShown());
        } finally {
            AppDefaults.IS_NATIVE_SHOW = true;
            BillingClient.clearPurchasesForTest();
        }
    }

    @Test
    public void aBannerPendingWhenMainPausesOrItsExitSheetOpensShowsWhenMainResumes() {
        SplashAppActivityTest.online();
        AppDefaults.IS_NATIVE_SHOW = false;
        AppDefaults.IS_MAIN_BANNER_ENABLE = true;
        try {
            // Paused while the banner request is pending (the screen is not yet drawn, so it is not answered yet).
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume();
            main.pause().resume().visible();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(main.get().getBinding().bannerAdContainer.getChildAt(0) instanceof AdView);

            // Back pressed while it is pending; "No" closes the exit sheet, and Main comes back.
            main = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume();
            // The exit sheet opens and closes while the request is still pending, and the next
            // resume must still show the banner.
            main.get().getOnBackPressedDispatcher().onBackPressed();
            main.get().bottomSheetDialog.findViewById(R.id.exit_no_button).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            main.pause().resume().visible();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(main.get().getBinding().bannerAdContainer.getChildAt(0) instanceof AdView);
        } finally {
            AppDefaults.IS_NATIVE_SHOW = true;
        }
    }

    @Test
    public void withTheBatteryServiceOffAChargerOpensOneAnimationHoweverOftenMainResumed() {
        ((MyApp) RuntimeEnvironment.getApplication()).getSharedPreference().prefs.edit().putBoolean("IS_SERVICE_ALWAYS_ALIVE_KEY", false).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Two extra pause-and-resume cycles; if each resume added a listener, the single broadcast
        // would start several animations.
        main.pause().resume().pause().resume();
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // the notification permission requests
        }
        main.get().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        assertEquals(AnimationActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // Exactly one AnimationActivity is started for one power-connected broadcast.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }
}
