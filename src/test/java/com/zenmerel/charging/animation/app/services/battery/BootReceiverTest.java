/*
 * Checks the boot-completed path. With the always-alive preference false, a boot broadcast must
 * neither enqueue work tagged Battery_Worker_TAG nor start a service. With it true, exactly one
 * more such work item must appear and BatteryService must be started. Counts are compared with a
 * baseline taken first, since WorkManager's state carries over between tests in one JVM.
 */
package com.zenmerel.charging.animation.app.services.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkManager;

import com.zenmerel.charging.animation.app.MyApp;
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private static int batteryWorks(Application app) throws Exception {
        // This blocks on the future and counts work under the tag in any state, finished ones
        // included.
        return WorkManager.getInstance(app).getWorkInfosByTag("Battery_Worker_TAG").get().size();
    }

    @Test
    public void bootStartsTheBatteryWorkerAndServiceOnlyWhenAlwaysAlive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplashAppActivityTest.startProcess();
        // Work that earlier tests of this JVM enqueued is counted, and a service it started is not this test's.
        int works = batteryWorks(app);
        // Clearing the recorded services means the null check below sees only what this broadcast
        // starts.
        shadowOf(app).clearStartedServices();
        ((MyApp) app).getSharedPreference().prefs.edit().putBoolean("IS_SERVICE_ALWAYS_ALIVE_KEY", false).commit();
        // The preference is committed synchronously just before, so the receiver reads false.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The count is unchanged, so nothing was enqueued.
        assertEquals(works, batteryWorks(app));
        assertNull(shadowOf(app).getNextStartedService());

        ((MyApp) app).getSharedPreference().prefs.edit().putBoolean("IS_SERVICE_ALWAYS_ALIVE_KEY", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = null;
        // The service starts after background work, so the loop polls up to 40 times at 100 ms and
        // stops at the first recorded start.
        for (int i = 0; i < 40 && started == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            started = shadowOf(app).getNextStartedService();
        }
        // Exactly one new work item was added by this broadcast.
        assertEquals(works + 1, batteryWorks(app));
        assertEquals(BatteryService.class.getName(), started.getComponent().getClassName());
    }
}
