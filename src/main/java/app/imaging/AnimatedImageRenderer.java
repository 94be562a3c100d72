/*
 * Decodes an animated image and draws it onto a SurfaceHolder, scaled to fit and centred on black.
 * The image comes from a resource id when one is given and otherwise from a file path. The
 * constructor builds an ImageDecoder source and posts an AnimatedImageDecodeTask on the
 * main-looper handler, and drawing waits until drawable is set. layoutFrame turns a surface size
 * into a scale and offsets, and layoutOnCanvas supplies that size from a locked canvas.
 * renderFrame draws with those values and reposts drawRunnable to keep the loop going, while a
 * scale of -1 marks that no layout has run yet.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.Toast;

import java.io.File;

import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;
import kotlin.jvm.internal.Intrinsics;
import tasks.AnimatorRunnable;
import com.zenmerel.charging.animation.app.R;

public final class AnimatedImageRenderer {
    /**
     * Stays null until something outside this class assigns it; renderFrame skips drawing while it
     * is null but still reschedules itself.
     */
    public AnimatedImageDrawable drawable;
    /**
     * Left and top margins in surface pixels that centre the scaled image; both come from
     * layoutFrame.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Starts at -1, which renderFrame reads as "layout not done" and answers by calling
     * layoutOnCanvas.
     */
    public float scale;

    public final Handler handler;
    public final SurfaceHolder holder;
    /**
     * The one runnable renderFrame reposts; callers stop the loop by removing it from handler.
     */
    public final AnimatorRunnable drawRunnable;

    /**
     * The resource id wins over the path: when it is non-null the path is never looked at, even if
     * building the resource source fails. With both null only a toast is shown and drawable is
     * never set here.
     */
    public AnimatedImageRenderer(Context context, SurfaceHolder surfaceHolder, Integer resourceId, String path) {
        this.holder = surfaceHolder;
        this.handler = new Handler(Looper.getMainLooper());
        this.drawRunnable = new AnimatorRunnable(this, 3);
        this.scale = -1.0f;
        ImageDecoder.Source source = null;
        if (resourceId != null) {
            try {
                // A failure here is swallowed and leaves source null, so no decode task is posted
                // and drawable stays null.
                source = ImageDecoder.createSource(context.getResources(), resourceId.intValue());
            } catch (Exception unused) {
            }
            if (source != null) {
                // The last argument is 0 on this resource branch and 1 on the file branch below.
                this.handler.post(new AnimatedImageDecodeTask(this, source, 0));
            }
            return;
        }
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                try {
                    source = ImageDecoder.createSource(file);
                } catch (Exception unused2) {
                }
                if (source != null) {
                    this.handler.post(new AnimatedImageDecodeTask(this, source, 1));
                }
            }
            return;
        }
        // Reached only when both resourceId and path are null; any failure while building or
        // showing the toast is ignored.
        String message = context.getString(R.string.no_live_wallpaper_selected);
        try {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            CustomToast.applyContext(toast.getView(), new ToastViewListener(context));
            new CustomToast(context, toast).show();
        } catch (Exception unused3) {
        }
    }

    /**
     * Fits the image inside the surface by taking the smaller of the two axis ratios, then centres
     * it. Example: surface 1080x1920 and image 480x480 give ratios 2.25 and 4.0, so scale 2.25,
     * scaled size 1080x1080, offsetX 0 and offsetY (1920 - 1080) / 2 = 420. Without a drawable
     * nothing changes, so scale may stay -1.
     */
    public final void layoutFrame(int width, int height) {
        AnimatedImageDrawable animatedImageDrawable = this.drawable;
        if (animatedImageDrawable != null) {
            try {
                int intrinsicWidth = animatedImageDrawable.getIntrinsicWidth();
                AnimatedImageDrawable animatedImageDrawable2 = this.drawable;
                if (animatedImageDrawable2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gif");
                    throw null;
                }
                int intrinsicHeight = animatedImageDrawable2.getIntrinsicHeight();
                float scale = width / (float) intrinsicWidth;
                float heightScale = height / (float) intrinsicHeight;
                if (!(scale < heightScale)) {
                    scale = heightScale;
                }
                this.scale = scale;
                this.offsetX = (width - ((int) (intrinsicWidth * scale))) / 2;
                this.offsetY = (height - ((int) (intrinsicHeight * scale))) / 2;
            } catch (Exception unused) {
            }
        }
    }

    public final void layoutOnCanvas() {
        SurfaceHolder surfaceHolder = this.holder;
        Canvas canvas = null;
        try {
            canvas = surfaceHolder.lockCanvas();
            // If lockCanvas returns null the size passed is 0x0, which for a positive intrinsic
            // size gives scale 0 and offsets 0; since that replaces -1, renderFrame will not call
            // this method again on its own.
            layoutFrame(canvas != null ? canvas.getWidth() : 0, canvas != null ? canvas.getHeight() : 0);
        } catch (Exception unused) {
        } finally {
            if (canvas != null) {
                try {
                    // The canvas is only read for its size; unlocking in finally releases the
                    // surface even if layout throws.
                    surfaceHolder.unlockCanvasAndPost(canvas);
                } catch (Exception unused2) {
                }
            }
        }
    }

    // Draws the current frame, then schedules the next one at about 60 fps.
    public final void renderFrame() {
        SurfaceHolder surfaceHolder = this.holder;
        if (this.drawable != null) {
            Canvas canvas = null;
            try {
                // Runs before this method takes its own lock, because layoutOnCanvas locks and
                // releases the surface itself.
                if (this.scale == -1.0f) {
                    layoutOnCanvas();
                }
                canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    try {
                        // Black clears the previous frame and fills the margins left by the fit.
                        canvas.drawColor(Color.BLACK);
                        // Translate comes before scale so the offsets stay in surface pixels while
                        // the drawable is drawn in its own image coordinates.
                        canvas.translate(this.offsetX, this.offsetY);
                        float scale = this.scale;
                        canvas.scale(scale, scale);
                        AnimatedImageDrawable animatedImageDrawable = this.drawable;
                        if (animatedImageDrawable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gif");
                            throw null;
                        }
                        int intrinsicWidth = animatedImageDrawable.getIntrinsicWidth();
                        AnimatedImageDrawable animatedImageDrawable2 = this.drawable;
                        if (animatedImageDrawable2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gif");
                            throw null;
                        }
                        animatedImageDrawable.setBounds(0, 0, intrinsicWidth, animatedImageDrawable2.getIntrinsicHeight());
                        AnimatedImageDrawable animatedImageDrawable3 = this.drawable;
                        if (animatedImageDrawable3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gif");
                            throw null;
                        }
                        animatedImageDrawable3.draw(canvas);
                    } catch (Exception unused) {
                    }
                }
            } catch (Exception unused2) {
            } finally {
                if (canvas != null) {
                    try {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (Exception unused3) {
                    }
                }
            }
        }
        // Runs even when drawable is null or drawing failed, so the loop keeps going until the
        // decoded image appears.
        try {
            // Clearing first keeps at most one pending post, since the engine's callbacks also
            // call renderFrame directly.
            this.handler.removeCallbacks(this.drawRunnable);
            // 1000 / 60 is about 16.67, and the cast to long truncates it to a 16 ms delay.
            this.handler.postDelayed(this.drawRunnable, (long) (1000L / 60.0f));
        } catch (Exception unused4) {
        }
    }
}
