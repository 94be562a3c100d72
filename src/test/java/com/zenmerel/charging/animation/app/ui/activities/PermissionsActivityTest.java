/*
 * Drives PermissionsActivity through its three permissions: drawing over other apps, the
 * battery-optimisation exemption, and notifications. Continue refuses to leave while any of them
 * is missing, and taps on the switches, delivered as touch events through the window, only send
 * the user off to ask. Each card then asks again and the test plays back the system's answer:
 * Robolectric's shadows are set to granted first, then the result is delivered, after which the
 * matching switch must be checked. Once all three are granted, continue finishes the screen.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    @Test
    public void eachSwitchAsksItsPermissionAndContinueGoesOnOnceAllAreGranted() {
        SplashAppActivityTest.startProcess(); // WorkManager, for the always-alive service
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        ShadowActivity screen = shadowOf(permissions);
        // Nothing is granted yet, so continue must keep the screen open.
        permissions.binding.continueButton.performClick();
        assertFalse(permissions.isFinishing());
        // A tap on a card's button goes to its card, which asks; nothing is ticked.
        for (View button : new View[] {permissions.binding.overlaySwitch, permissions.binding.batterySwitch, permissions.binding.notificationSwitch}) {
            int[] at = new int[2];
            button.getLocationInWindow(at);
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // A down and an up 5 px inside each switch's top-left corner, sent through the
                // decor view so that the touch reaches whatever view lies at that point, as a
                // finger's would.
                MotionEvent touch = MotionEvent.obtain(0, 0, action, at[0] + 5, at[1] + 5, 0);
                permissions.getWindow().getDecorView().dispatchTouchEvent(touch);
            }
            ShadowLooper.idleMainLooper();
        }
        // Asking ticks nothing; a switch only shows a granted permission.
        assertFalse(permissions.binding.overlaySwitch.isChecked() || permissions.binding.batterySwitch.isChecked() || permissions.binding.notificationSwitch.isChecked());
        permissions.binding.continueButton.performClick();
        assertFalse(permissions.isFinishing());
        // The cards asked (not answered yet), the latest first.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, screen.getNextStartedActivity().getAction());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, screen.getNextStartedActivity().getAction());

        // Overlay: the system's overlay page; the user allows it and comes back.
        permissions.binding.overlayCard.performClick();
        Intent asked = screen.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        // The shadow is set to granted before the result arrives, so the check the screen makes on
        // return sees the permission.
        ShadowSettings.setCanDrawOverlays(true);
        screen.receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(permissions.binding.overlaySwitch.isChecked());

        // Battery optimisation: the system's exemption request, allowed.
        permissions.binding.batteryCard.performClick();
        asked = screen.getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.getAction());
        // The same for the exemption: PowerManager must report the package as ignoring
        // optimisations when the result is delivered.
        shadowOf((PowerManager) permissions.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(permissions.getPackageName(), true);
        screen.receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(permissions.binding.batterySwitch.isChecked());

        // Notifications: the runtime permission request, granted.
        permissions.binding.notificationCard.performClick();
        ShadowActivity.PermissionsRequest request = screen.getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The grant is recorded on the application first, and then the result callback is called
        // directly with PERMISSION_GRANTED, as the system would call it after the dialog.
        shadowOf(permissions.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(permissions.binding.notificationSwitch.isChecked());

        permissions.binding.continueButton.performClick();
        // With all three granted, continue finishes the screen.
        assertTrue(permissions.isFinishing());
    }
}
