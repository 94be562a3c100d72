package app.adapters;

import android.util.Log;
import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.GlideException;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

/**
 * variant fixes the owner's type: 0 FavouriteItemHolder, 1 FavouriteCardHolder, 2
 * ProgressCardHolder, 3 ImageGridHolder, and anything else ViewAsActivity. A mismatched pair
 * throws ClassCastException in onResourceReady.
 */
public final class GlideLoadListener {
    public final int variant;
    public final Object owner;

    public GlideLoadListener(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Failures only log, and variants 2 and 3 do nothing. No variant hides the progress bar here,
     * so it stays as it was.
     */
    public final void onLoadFailed(GlideException e, R1.d_2 target) {
        switch (this.variant) {
            case 0:
                Log.d("FavoritesAdapter", "onLoadFailed: " + (e != null ? e.getMessage() : null) + ")");
                return;
            case 1:
                Log.d("FavoritesAdapter", "onLoadFailed: " + (e != null ? e.getMessage() : null) + ")");
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                Log.d("ViewAsActivity", "onLoadFailed: " + (e != null ? e.getMessage() : null) + ")");
                return;
        }
    }

    // Hides the loading indicator of whichever holder or screen owns this listener
    public final void onResourceReady(Object drawable, int dataSource, Object model) {
        // 8 is View.GONE.
        switch (this.variant) {
            case 0:
                ((FavouriteItemHolder) this.owner).binding.progressBar.setVisibility(8);
                return;
            case 1:
                ((ProgressBar) ((FavouriteCardHolder) this.owner).binding.w).setVisibility(8);
                return;
            case 2:
                ((ProgressCardHolder) this.owner).binding.progressBar.setVisibility(8);
                return;
            case 3:
                ((ProgressBar) ((ImageGridHolder) this.owner).binding.w).setVisibility(8);
                return;
            default:
                ((ViewAsActivity) this.owner).getBinding().progressBar.setVisibility(8);
                return;
        }
    }
}
