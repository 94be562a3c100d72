/*
 * Runnable posted on the service's main handler that calls engine.tick to advance and draw one
 * Movie frame; both values of kind take the same path.
 */
package app.imaging;

public final class FrameRunnable implements Runnable {
    public final int kind;
    public final LiveWallpaperEngine engine;

    public FrameRunnable(LiveWallpaperEngine engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                engine.tick();
                return;
            default:
                engine.tick();
                return;
        }
    }
}
