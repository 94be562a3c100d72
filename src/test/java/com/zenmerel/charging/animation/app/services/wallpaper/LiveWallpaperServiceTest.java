/*
 * Runs LiveWallpaperService's engine against a fake surface and checks that it animates the chosen
 * GIF. ShadowEngine replaces getSurfaceHolder so the engine draws into BitmapSurface.
 * BitmapSurface hands out a fresh 108 by 192 bitmap on every lock and keeps each one that is
 * posted. Native graphics mode makes the drawing produce real pixels that the test reads back.
 */
package com.zenmerel.charging.animation.app.services.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.zenmerel.charging.animation.app.MyApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = LiveWallpaperServiceTest.ShadowEngine.class)
public class LiveWallpaperServiceTest {

    /** The wallpaper's surface, 108 by 192: each locked canvas draws into a new bitmap, kept when posted. */
    static class BitmapSurface extends ShadowSurfaceView.FakeSurfaceHolder {
        /**
         * Every frame the engine posted, in order.
         */
        final List<Bitmap> posted = new ArrayList<>();
        /**
         * The bitmap locked most recently, which may not be posted yet; the polling loop samples
         * it.
         */
        Bitmap drawing;

        @Override
        public Canvas lockCanvas() {
            // A new bitmap for each lock means a later frame never overwrites an earlier one.
            drawing = Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888);
            return new Canvas(drawing);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            posted.add(drawing);
        }
    }

    /** The system hands every engine its window's surface; here the test's. */
    @Implements(WallpaperService.Engine.class)
    public static class ShadowEngine {
        /**
         * The field is static because Robolectric creates shadow instances itself. The test sets
         * it before the engine is built.
         */
        static SurfaceHolder surface;

        @Implementation
        protected SurfaceHolder getSurfaceHolder() {
            return surface;
        }
    }

    @Test
    public void theEngineDrawsTheChosenGifsFramesOnItsSurface() throws Exception {
        BitmapSurface surface = new BitmapSurface();
        ShadowEngine.surface = surface;
        // As the viewer leaves it after "live wallpaper": charging1, red circles (small, then large) on a dark ground.
        ((MyApp) RuntimeEnvironment.getApplication()).getSharedPreference().prefs.edit().putString("SelectedLiveWallpaperResNameKey", "charging1").commit();
        WallpaperService.Engine engine = Robolectric.buildService(LiveWallpaperService.class).create().get().onCreateEngine();
        // The reported size matches the bitmaps the surface hands out.
        engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 108, 192);
        engine.onVisibilityChanged(true);

        // The 48 by 80 GIF is fitted (x2.25) and centred, black above and below; 18 GIF pixels above its centre only
        // the large circle reaches.
        Set<Integer> aboveCentre = new HashSet<>();
        // Polls up to 40 times at 100 ms until two different colours have been seen above the
        // centre.
        for (int i = 0; i < 40 && aboveCentre.size() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Bitmap frame = surface.drawing;
            // (54,96) is the surface centre. Only frames whose centre shows the circles' red are
            // sampled.
            if (frame != null && frame.getPixel(54, 96) == 0xffef5350) {
                // The GIF is 48 by 80, so 48 x 2.25 = 108 fills the width and 80 x 2.25 = 180
                // leaves (192-180)/2 = 6 black rows above. Row 2 falls in that band.
                assertEquals(0xff000000, frame.getPixel(54, 2));
                // 18 GIF pixels x 2.25 = 40.5 surface pixels, so the row above the centre is 96 -
                // 40 = 56.
                aboveCentre.add(frame.getPixel(54, 56));
            }
        }
        // Seeing both the dark ground and the red at that row means the small circle and the large
        // one each appeared in some frame.
        assertEquals(Set.of(0xff101018, 0xffef5350), aboveCentre);
        // More than 20 posted frames means the engine keeps drawing after the first one.
        assertTrue(surface.posted.size() > 20);
    }
}
