package app.imaging;

import android.content.Context;
import android.graphics.Canvas;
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

/**
 * Draws an AnimatedImageDrawable onto a wallpaper surface, fitted and centred, redrawing from a
 * main-looper handler.
 */
public final class AnimatedImageRenderer {
    public AnimatedImageDrawable drawable;
    public int offsetX;
    public int offsetY;
    public float scale;

    public final Handler handler;
    public final SurfaceHolder holder;
    public final AnimatorRunnable drawRunnable;

    public AnimatedImageRenderer(Context context, SurfaceHolder surfaceHolder, Integer num, String str) {
        this.holder = surfaceHolder;
        this.handler = new Handler(Looper.getMainLooper());
        this.drawRunnable = new AnimatorRunnable(this, 3);
        // -1 is the marker renderFrame checks before computing layout.
        this.scale = -1.0f;
        ImageDecoder.Source source = null;
        // A resource id takes precedence over the path. Decoding is posted rather than run here;
        // if the source cannot be created, nothing is posted.
        if (num != null) {
            try {
                source = ImageDecoder.createSource(context.getResources(), num.intValue());
            } catch (Exception unused) {
            }
            if (source != null) {
                this.handler.post(new AnimatedImageDecodeTask(this, source, 0));
            }
            return;
        }
        if (str != null) {
            File file = new File(str);
            // A missing file posts nothing and shows no message.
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
        // With neither source given, only a toast is shown and nothing is decoded.
        String string2 = context.getString(R.string.no_live_wallpaper_selected);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        try {
            int toastState = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, string2, 0);
            CustomToast.applyContext(toast.getView(), new ToastViewListener(context));
            new CustomToast(context, toast).show();
        } catch (Exception unused3) {
        }
    }

    /**
     * A 540 by 270 image on 1080 by 1920 gives scale 2, size 1080 by 540 and offsetY 690. Without
     * a drawable nothing changes and scale keeps its value.
     */
    public final void layoutFrame(int i, int i2) {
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
                float f = i / (float) intrinsicWidth;
                float f2 = i2 / (float) intrinsicHeight;
                if (!(f < f2)) {
                    f = f2;
                }
                this.scale = f;
                this.offsetX = (i - ((int) (intrinsicWidth * f))) / 2;
                this.offsetY = (i2 - ((int) (intrinsicHeight * f))) / 2;
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Locks the canvas only to read its size and posts it straight back, since renderFrame locks
     * it again next. With no canvas the size is 0 by 0, which sets scale to 0.
     */
    public final void layoutOnCanvas() {
        SurfaceHolder surfaceHolder = this.holder;
        Canvas canvasLockCanvas = null;
        try {
            canvasLockCanvas = surfaceHolder.lockCanvas();
            layoutFrame(canvasLockCanvas != null ? canvasLockCanvas.getWidth() : 0, canvasLockCanvas != null ? canvasLockCanvas.getHeight() : 0);
        } catch (Exception unused) {
        } finally {
            if (canvasLockCanvas != null) {
                try {
                    surfaceHolder.unlockCanvasAndPost(canvasLockCanvas);
                } catch (Exception unused2) {
                }
            }
        }
    }

    // Draws the current frame, then schedules the next one at about 60 fps.
    public final void renderFrame() {
        SurfaceHolder surfaceHolder = this.holder;
        if (this.drawable != null) {
            Canvas canvasLockCanvas = null;
            try {
                // Layout runs lazily while it is still uncomputed, e.g. when layoutFrame ran
                // before the drawable existed.
                if (this.scale == -1.0f) {
                    layoutOnCanvas();
                }
                canvasLockCanvas = surfaceHolder.lockCanvas();
                if (canvasLockCanvas != null) {
                    try {
                        canvasLockCanvas.drawColor(-16777216);
                        // Translate before scale so the offsets stay in surface pixels.
                        canvasLockCanvas.translate(this.offsetX, this.offsetY);
                        float f = this.scale;
                        canvasLockCanvas.scale(f, f);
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
                        animatedImageDrawable3.draw(canvasLockCanvas);
                    } catch (Exception unused) {
                    }
                }
            } catch (Exception unused2) {
            } finally {
                if (canvasLockCanvas != null) {
                    try {
                        surfaceHolder.unlockCanvasAndPost(canvasLockCanvas);
                    } catch (Exception unused3) {
                    }
                }
            }
        }
        // The loop reschedules even without a drawable, so drawing begins once one is set. 1000 /
        // 60.0f is about 16.67, truncated to a 16 ms delay. Removing first keeps one pending draw.
        Handler handler = this.handler;
        AnimatorRunnable animatorRunnable = this.drawRunnable;
        try {
            handler.removeCallbacks(animatorRunnable);
            handler.postDelayed(animatorRunnable, (long) (1000L / 60.0f));
        } catch (Exception unused4) {
        }
    }
}
