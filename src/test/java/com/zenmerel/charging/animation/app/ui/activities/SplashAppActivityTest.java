package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenmerel.charging.animation.app.MyApp;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashAppActivityTest {

    /** Runs the app's clock a second at a time until it starts another screen. */
    static Intent nextScreen(Activity from) {
        for (int second = 0; second < 60; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void aFirstRunReachesLanguagesAndALaterRunReachesMainThroughTheOffer() {
        Activity splash = Robolectric.buildActivity(SplashAppActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(LanguagesActivity.class.getName(), next.getComponent().getClassName());

        // A later run: the language was chosen before, so the unpaid user is shown the offer, and closing it opens Main.
        ((MyApp) RuntimeEnvironment.getApplication()).getSharedPreference().prefs.edit().putBoolean("IS_USER_FIRST_TIME", false).commit();
        splash = Robolectric.buildActivity(SplashAppActivity.class).setup().get();
        next = nextScreen(splash);
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, next).setup().get();
        premium.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    }
}
