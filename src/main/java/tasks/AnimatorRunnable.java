/*
 * Adapts the renderer's renderFrame() to Runnable so that a handler can post it. Each run() makes
 * one renderFrame() call on the renderer fixed at construction.
 */
package tasks;

import app.imaging.AnimatedImageRenderer;

/**
 * The live wallpaper renderer's draw loop step: draws the current frame, which schedules the next.
 */
public final class AnimatorRunnable implements Runnable {
    public final AnimatedImageRenderer renderer;
    public final int kind;

    public AnimatorRunnable(AnimatedImageRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.renderer.renderFrame();
    }
}
