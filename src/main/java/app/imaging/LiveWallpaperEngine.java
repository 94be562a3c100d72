/*
 * Plays the animation picked in shared preferences as a live wallpaper, given either as a resource
 * name resolved by ResourceUtils or as a file path. On API 28 and up the constructor builds an
 * AnimatedImageRenderer, and the lifecycle callbacks restart or cancel its self-rescheduling
 * renderFrame. Below API 28 it decodes an android.graphics.Movie once. There, tick computes the
 * playback time, draws one frame through drawFrame and reposts frameRunnable every 40 ms while the
 * engine is visible. Surface, offset and visibility changes redraw at once, and hiding or
 * destroying the engine removes the pending frame.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.zenmerel.charging.animation.app.services.wallpaper.LiveWallpaperService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import utils.ResourceUtils;

public final class LiveWallpaperEngine extends WallpaperService.Engine {

    public final LiveWallpaperService service;
    /**
     * Playback position in ms passed to Movie.setTime; -1 tells tick the clock has not started.
     */
    public int currentTime;
    /**
     * Movie length in ms and the modulus used in tick; 0 when decodeStream returned null.
     */
    public int duration;

    /**
     * Uptime in ms at the first tick, the base for every later position.
     */
    public long startTime;

    public Movie movie;
    /**
     * Set only after a Movie stream was read; while null, tick and the pre-28 callbacks throw
     * inside their try blocks and nothing is scheduled.
     */
    public Runnable frameRunnable;
    /**
     * Set only on API 28 and up, where the constructor always assigns it.
     */
    public AnimatedImageRenderer renderer;

    public LiveWallpaperEngine(LiveWallpaperService service) {
        // Qualified super call that binds this Engine to the enclosing service instance, as an
        // inner class of WallpaperService requires.
        service.super();
        this.service = service;

        // API 28+ draws through AnimatedImageRenderer; older versions play a Movie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Context applicationContext = service.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            SurfaceHolder surfaceHolder = getSurfaceHolder();
            Integer resourceId = getResourceId();
            String path = null;
            // A path is read only when no resource id resolves; an empty preference means no path
            // was chosen.
            if (getResourceId() == null && !String.valueOf(service.getSharedPreference().prefs.getString("SelectedLiveWallpaperPathKey", "")).equals("")) {
                path = String.valueOf(service.getSharedPreference().prefs.getString("SelectedLiveWallpaperPathKey", ""));
            }
            // The renderer makes the final choice between resource, path and the "nothing
            // selected" toast.
            this.renderer = new AnimatedImageRenderer(applicationContext, surfaceHolder, resourceId, path);
            return;
        }
        Integer resourceId = getResourceId();
        // File branch below API 28: taken only when no resource id resolves and a path is stored.
        if (resourceId == null && !String.valueOf(service.getSharedPreference().prefs.getString("SelectedLiveWallpaperPathKey", "")).equals("")) {
            File file = new File(String.valueOf(service.getSharedPreference().prefs.getString("SelectedLiveWallpaperPathKey", "")));
            // A missing file leaves movie and frameRunnable null.
            if (file.exists()) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        // decodeStream can return null, in which case duration falls back to 0.
                        this.movie = Movie.decodeStream(fileInputStream);
                        this.duration = this.movie != null ? this.movie.duration() : 0;
                    } catch (Throwable throwable) {
                        // closeFinally closes the stream, attaches any close failure to the
                        // original error, and the error is then rethrown.
                        CloseableKt.closeFinally(fileInputStream, throwable);
                        throw throwable;
                    }
                    CloseableKt.closeFinally(fileInputStream, null);
                    // -1 makes the first tick start the clock at position 0.
                    this.currentTime = -1;
                    this.frameRunnable = new FrameRunnable(this, 0);
                } catch (IOException unused) {
                    // On an I/O failure the engine keeps no Movie and no runnable.
                    return;
                }
            }
            return;
        }
        // The resource branch runs only when a resource id resolves and the path preference is
        // empty, so here a stored pair of both loads nothing, whereas on API 28 and up the
        // resource is used.
        if (getResourceId() == null || !String.valueOf(service.getSharedPreference().prefs.getString("SelectedLiveWallpaperPathKey", "")).equals("")) {
            return;
        }
        try {
            // getResourceId reads and resolves the preference again here rather than reusing an
            // earlier result.
            InputStream inputStream = service.getResources().openRawResource(getResourceId().intValue());
            try {
                this.movie = Movie.decodeStream(inputStream);
                this.duration = this.movie != null ? this.movie.duration() : 0;
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(inputStream, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(inputStream, null);
            this.currentTime = -1;
            this.frameRunnable = new FrameRunnable(this, 1);
        } catch (Exception unused2) {
        }
    }

    /**
     * Example: canvas 1080x2340 and movie 540x960 give ratios 2.0 and 2.4375, so scale 2.0, drawn
     * size 1080x1920, left 0 and top (2340 - 1920) / 2 = 210.
     */
    public final void drawFrame(Canvas canvas) {
        try {
            canvas.drawColor(Color.BLACK);
            Movie movie = this.movie;
            // A missing movie falls back to 1x1 so the ratios never divide by zero; only the black
            // fill is then drawn.
            int movieWidth = movie != null ? movie.width() : 1;
            Movie movie2 = this.movie;
            int movieHeight = movie2 != null ? movie2.height() : 1;
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // Fit the movie inside the canvas and centre it.
            float widthScale = width / (float) movieWidth;
            float heightScale = height / (float) movieHeight;
            float scale = widthScale < heightScale ? widthScale : heightScale;
            int scaledWidth = (int) (movieWidth * scale);
            int scaledHeight = (int) (movieHeight * scale);
            int left = (width - scaledWidth) / 2;
            int top = (height - scaledHeight) / 2;
            // save and restore keep the translate and scale from applying to anything drawn on
            // this canvas afterwards.
            canvas.save();
            canvas.translate(left, top);
            canvas.scale(scale, scale);
            Movie movie3 = this.movie;
            if (movie3 != null) {
                // setTime picks the frame for currentTime; the Movie then draws it at its own
                // origin, placed by the transform above.
                movie3.setTime(this.currentTime);
            }
            Movie movie4 = this.movie;
            if (movie4 != null) {
                movie4.draw(canvas, 0.0f, 0.0f);
            }
            canvas.restore();
        } catch (Exception unused) {
        }
    }

    /**
     * Returns null when the resource-name preference is empty or resolution throws; otherwise
     * whatever ResourceUtils.resolveResourceId gives for the stored name.
     */
    public final Integer getResourceId() {
        Integer resourceId = null;
        try {
            LiveWallpaperService liveWallpaperService = this.service;
            if (!String.valueOf(liveWallpaperService.getSharedPreference().prefs.getString("SelectedLiveWallpaperResNameKey", "")).equals("")) {
                Context applicationContext = liveWallpaperService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                resourceId = ResourceUtils.resolveResourceId(applicationContext, String.valueOf(liveWallpaperService.getSharedPreference().prefs.getString("SelectedLiveWallpaperResNameKey", "")));
            }
        } catch (Exception unused) {
        }
        return resourceId;
    }

    public final void tick() {
        try {
            if (this.currentTime == -1) {
                this.currentTime = 0;
                this.startTime = SystemClock.uptimeMillis();
            } else {
                // Elapsed time wraps at duration: with duration 2000 and 4500 ms elapsed the
                // position is 500. With duration 0 the long modulus throws ArithmeticException,
                // which is caught and leaves currentTime unchanged.
                this.currentTime = (int) ((SystemClock.uptimeMillis() - this.startTime) % this.duration);
            }
        } catch (Exception unused) {
        }
        SurfaceHolder surfaceHolder = getSurfaceHolder();
        Canvas canvas = null;
        try {
            // lockCanvas can return null while the surface is not ready; then no frame is drawn
            // but the reschedule below still runs.
            canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                drawFrame(canvas);
            }
        } finally {
            if (canvas != null) {
                try {
                    // Unlocking in finally posts the frame and frees the surface even if drawing
                    // throws.
                    surfaceHolder.unlockCanvasAndPost(canvas);
                } catch (Exception unused2) {
                }
            }
        }
        try {
            Handler handler = this.service.mainHandler;
            Runnable runnable = this.frameRunnable;
            if (runnable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
            // Removing first keeps only one frame pending, since the lifecycle callbacks also call
            // tick directly.
            handler.removeCallbacks(runnable);
            // The chain stops once the engine is hidden, and onVisibilityChanged(true) restarts it
            // by calling tick; the 40 ms delay gives about 25 frames per second.
            if (isVisible()) {
                this.service.mainHandler.postDelayed(this.frameRunnable, 40L);
            }
        } catch (Exception unused3) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AnimatedImageRenderer animatedImageRenderer = this.renderer;
            if (animatedImageRenderer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startWallpaperAnimation");
                throw null;
            }
            try {
                // Cancels the pending frame so the renderer's loop stops with the engine.
                animatedImageRenderer.handler.removeCallbacks(animatedImageRenderer.drawRunnable);
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            Handler handler = this.service.mainHandler;
            Runnable runnable = this.frameRunnable;
            if (runnable != null) {
                // Removes the queued tick so the Movie loop ends.
                handler.removeCallbacks(runnable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
        } catch (Exception unused2) {
        }
    }

    @Override
    public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AnimatedImageRenderer animatedImageRenderer = this.renderer;
            if (animatedImageRenderer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startWallpaperAnimation");
                throw null;
            }
            try {
                animatedImageRenderer.handler.removeCallbacks(animatedImageRenderer.drawRunnable);
            } catch (Exception unused) {
            }
            // Redraws at once on offset changes; renderFrame then reposts its own next frame.
            animatedImageRenderer.renderFrame();
            return;
        }
        tick();
    }

    @Override
    public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onSurfaceChanged(holder, format, width, height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AnimatedImageRenderer animatedImageRenderer = this.renderer;
            if (animatedImageRenderer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startWallpaperAnimation");
                throw null;
            }
            // Lays out from the new size before drawing, so renderFrame's -1 check does not call
            // layoutOnCanvas.
            animatedImageRenderer.layoutFrame(width, height);
            try {
                animatedImageRenderer.handler.removeCallbacks(animatedImageRenderer.drawRunnable);
            } catch (Exception unused) {
            }
            animatedImageRenderer.renderFrame();
            return;
        }
        Movie movie = this.movie;
        try {
            if (movie != null) {
                movie.width();
            }
            if (movie != null) {
                movie.height();
            }
            // One tick redraws at the new size, since drawFrame reads the canvas dimensions on
            // every frame.
            tick();
        } catch (Exception unused2) {
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AnimatedImageRenderer animatedImageRenderer = this.renderer;
            if (visible) {
                if (animatedImageRenderer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startWallpaperAnimation");
                    throw null;
                }
                try {
                    animatedImageRenderer.handler.removeCallbacks(animatedImageRenderer.drawRunnable);
                } catch (Exception unused) {
                }
                // Cancelling and then drawing restarts the loop with a single pending frame.
                animatedImageRenderer.renderFrame();
                return;
            }
            if (animatedImageRenderer != null) {
                try {
                    // While hidden, no frame is pending, so nothing is drawn until the engine
                    // becomes visible again.
                    animatedImageRenderer.handler.removeCallbacks(animatedImageRenderer.drawRunnable);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("startWallpaperAnimation");
            throw null;
        }
        if (visible) {
            // tick draws at once and, since the engine is now visible, schedules the next frame.
            tick();
            return;
        }
        try {
            Handler handler = this.service.mainHandler;
            Runnable runnable = this.frameRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
        } catch (Exception unused3) {
        }
    }
}
