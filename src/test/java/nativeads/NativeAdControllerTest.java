/*
 * Tests the native-ad controller on its own. Its preference store, connectivity check and enabled
 * flag are set by hand, because the plain Application replaces the app's own class. loadAd()
 * stores a loaded ad in the controller, and showNativeAd() takes that ad, inflates the chosen
 * style into the given frame and passes the ad to a callback. Showing the ad consumes it, so each
 * show needs a new load first.
 */
package nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.startup.InternetController;
import app.prefs.FcmRegistrationStore;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zenmerel.charging.animation.app.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdControllerTest {

    @Test
    public void aLoadedAdShowsOnceInTheScreensFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        NativeAdController natives = new NativeAdController();
        // A separate preferences file keeps this test's stored values apart from the app's own.
        natives.registrationStore = new FcmRegistrationStore(activity.getSharedPreferences("native_test", Context.MODE_PRIVATE));
        natives.internetController = new InternetController(connectivity);
        // The controller does nothing unless enabled, so the flag is set before loading.
        natives.enabled = true;
        // A one-element array lets the callback lambda hand the ad back, since it cannot assign a
        // local variable.
        NativeAd[] shown = {null};
        LinearLayout frame = new LinearLayout(activity);

        // The small layout: the ad's own words fill the views, and the callback gets the ad.
        natives.loadAd(activity, true, "MAIN_NATIVE_KEY");
        // The load result is posted to the main looper, so the ad is present only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        NativeAd ad = natives.nativeAd;
        natives.showNativeAd(activity, frame, false, NativeAdStyle.SMALL_BOTTOM_CTA, "MAIN_NATIVE_KEY", (a, tracker) -> {
            shown[0] = (NativeAd) a;
            return Unit.INSTANCE;
        });
        assertSame(ad, shown[0]);
        // Showing takes the loaded ad, leaving nothing stored, so a second show would need a new
        // load.
        assertNull(natives.nativeAd);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1, frame.getChildCount());
        assertEquals(ad.getHeadline(), ((TextView) frame.findViewById(R.id.ad_headline_txt)).getText().toString());
        assertEquals(ad.getCallToAction(), ((TextView) frame.findViewById(R.id.ad_call_to_action)).getText().toString());
        // The small style hides the icon card.
        assertEquals(View.GONE, frame.findViewById(R.id.ad_icon_card).getVisibility());

        // The large layout with its media view replaces it.
        natives.loadAd(activity, true, "EXIT_NATIVE_KEY");
        shadowOf(Looper.getMainLooper()).idle();
        NativeAd exitAd = natives.nativeAd;
        natives.showNativeAd(activity, frame, true, NativeAdStyle.LARGE_BOTTOM_CTA, "EXIT_NATIVE_KEY", (a, tracker) -> Unit.INSTANCE);
        // The frame still has exactly one child, so the large layout replaced the small one
        // instead of being added next to it.
        assertEquals(1, frame.getChildCount());
        assertEquals(exitAd.getBody(), ((TextView) frame.findViewById(R.id.ad_body_txt)).getText().toString());
        assertNotNull(frame.findViewById(R.id.media_view));
    }
}
