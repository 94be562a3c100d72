/*
 * Runs BatteryService together with the AnimationActivity it opens. A power-connected broadcast
 * must start the animation screen, and a charging broadcast must make that screen show the
 * capacity reported by BatteryManager. Each of three exits must then finish a fresh instance of
 * the screen: unplugging, a horizontal swipe, and the close button. The test idles the main looper
 * after sending broadcasts so that queued receiver work runs before each assert.
 */
package com.zenmerel.charging.animation.app.services.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.ui.activities.AnimationActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BatteryServiceTest {

    @Test
    public void aChargerOpensTheAnimationWithTheLevelAndUnplugSwipeOrItsButtonCloseIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The battery-changed intent sent below carries no level extra, so the "57%" shown can
        // only come from this capacity property.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        ServiceController<BatteryService> service = Robolectric.buildService(BatteryService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        // The shadow application records the intent that opened the screen. It is reused to build
        // three separate instances, one for each way of closing it.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AnimationActivity.class.getName(), opened.getComponent().getClassName());

        AnimationActivity animation = Robolectric.buildActivity(AnimationActivity.class, opened).setup().get();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // The level is read on the receiver's background scope and shown from the main thread.
        for (int i = 0; i < 20 && !animation.binding.percentText.getText().toString().equals("57%"); i++) {
            // The loop waits up to 20 rounds of 100 ms, two seconds in all. Idling after each
            // sleep runs whatever the background work has posted to the main thread by then.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("57%", animation.binding.percentText.getText().toString());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        // Idling a full second of looper time also runs anything the disconnect posted with a
        // delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(animation.isFinishing());

        animation = Robolectric.buildActivity(AnimationActivity.class, opened).setup().get();
        View screen = animation.findViewById(R.id.animationActivity);
        long t = SystemClock.uptimeMillis();
        // The swipe goes from x=100 to x=500 along y=500 over 40 ms, a 400-pixel horizontal move.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 500, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 500, 500, 0));
        assertTrue(animation.isFinishing());

        animation = Robolectric.buildActivity(AnimationActivity.class, opened).setup().get();
        animation.binding.crossBack.performClick();
        assertTrue(animation.isFinishing());
        // Destroying the service ends it so it does not outlive the test.
        service.destroy();
    }
}
