/*
 * Checks that ConsentManager lets only one consent request run at a time. Two requests in a row
 * produce a single callback once the main looper runs. The in-progress flag is cleared afterwards,
 * so a later request is free to start.
 */
package ads.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentManagerTest {

    @Test
    public void consentRequestEndsInTheCallbackOnceAndFreesTheNextRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager manager = new ConsentManager(activity);
        int[] finished = {0};

        manager.requestConsent(activity, () -> finished[0]++);
        // A second request while the first runs is ignored.
        manager.requestConsent(activity, () -> finished[0]++);
        // Idling runs the posted consent work, which ends the first request and calls its
        // callback.
        ShadowLooper.idleMainLooper();

        assertEquals(1, finished[0]);
        assertFalse(manager.requestInProgress);
    }
}
