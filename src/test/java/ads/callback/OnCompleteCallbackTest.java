/*
 * Drives the app-open ad through whole activity lifecycles. backToTheApp stops and restarts the
 * main screen, then drains the queued activity starts until it finds the ad screen or runs out.
 * The first test goes from the splash to Main and checks that returning starts an AdActivity. It
 * closes that ad, makes a purchase and checks that the same return starts none. The second test
 * checks that closing the splash under the charging animation leaves the animation as the tracked
 * activity, with the visibility flag still off.
 */
package ads.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.battery2.AppDefaults;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdActivity;
import com.zenmerel.charging.animation.app.MyApp;
import com.zenmerel.charging.animation.app.ui.activities.AnimationActivity;
import com.zenmerel.charging.animation.app.ui.activities.MainActivity;
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity;
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OnCompleteCallbackTest {

    /** The user leaves the app and comes back to the main screen; returns what that started. */
    private static Intent backToTheApp(ActivityController<MainActivity> main) {
        main.pause().stop();
        // The main looper clock moves two seconds while the screen is stopped, running whatever
        // was posted for that span before the screen comes back.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main.start().resume();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        // Skips every other queued start. An intent without a component counts as not the ad
        // screen. The result is null once no queued start is an AdActivity.
        while (started != null && !AdActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName())) {
            started = shadowOf(main.get()).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void theAppOpenAdShowsWhenTheAppComesBackAndNotAfterThePurchase() {
        // The process starts, then the splash (offline) and Main (online).
        SplashAppActivityTest.startProcess();
        ActivityController<SplashAppActivity> splash = Robolectric.buildActivity(SplashAppActivity.class).setup();
        SplashAppActivityTest.nextScreen(splash.get());
        SplashAppActivityTest.online();
        // The flag is turned on directly in AppDefaults before Main is created, not through any
        // fetched value.
        AppDefaults.AD_OPEN_ENABLE = true;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The splash is torn down only after Main exists, the same order as a real screen switch.
        splash.pause().stop().destroy();

        Intent ad = backToTheApp(main);
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The ad screen is built from the intent that was actually started. It is then finished
        // and destroyed, so the app is back on Main before the second return.
        ActivityController<AdActivity> adScreen = Robolectric.buildActivity(AdActivity.class, ad).setup();
        adScreen.get().finish();
        adScreen.pause().stop().destroy();

        try {
            SplashAppActivityTest.purchase();
            // After the purchase, the same leave-and-return cycle must queue no AdActivity, so the
            // drain loop ends with null.
            assertNull(backToTheApp(main));
        } finally {
            // This runs even when an assertion fails, so the purchase cannot reach the other
            // tests.
            BillingClient.clearPurchasesForTest();
        }
    }

    @Test
    public void theChargingAnimationStaysAdFreeWhenTheSplashBeneathItCloses() {
        ActivityController<SplashAppActivity> splash = Robolectric.buildActivity(SplashAppActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The animation screen starts while the splash is still alive. Destroying the splash
        // afterwards must not change which activity the app tracks as current.
        AnimationActivity animation = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        splash.pause().stop().destroy();
        assertSame(animation, ((MyApp) RuntimeEnvironment.getApplication()).currentActivity);
        // With the animation on top, AppDefaults.isVisible must still be false.
        assertFalse(AppDefaults.isVisible);
    }
}
