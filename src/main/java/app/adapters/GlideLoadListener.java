/*
 * A Glide request listener shared by several image holders and one activity. It hides the owner's
 * progress bar when the image is ready and logs some failures. Both callbacks return false, so
 * Glide still goes on to set the drawable, or handle the error, on the target as usual.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

/**
 * variant fixes the owner's type: 0 FavouriteItemHolder, 1 FavouriteCardHolder, 2
 * ImageCardViewHolder, 3 ImagesViewHolder, and anything else ViewAsActivity. A mismatched pair
 * throws ClassCastException in onResourceReady.
 */
public final class GlideLoadListener implements RequestListener<Drawable> {
    public final int variant;
    public final Object owner;

    public GlideLoadListener(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Variants 0 and 1 log under the FavoritesAdapter tag, 2 and 3 log nothing, and any other
        // variant logs under the ViewAsActivity tag. A null exception prints as null. No variant
        // touches the progress bar here, so it stays visible after a failure.
        switch (this.variant) {
            case 0:
                Log.d("FavoritesAdapter", "onLoadFailed: " + (e != null ? e.getMessage() : null) + ")");
                return false;
            case 1:
                Log.d("FavoritesAdapter", "onLoadFailed: " + (e != null ? e.getMessage() : null) + ")");
                return false;
            case 2:
                return false;
            case 3:
                return false;
            default:
                Log.d("ViewAsActivity", "onLoadFailed: " + (e != null ? e.getMessage() : null) + ")");
                return false;
        }
    }

    // Hides the loading indicator of whichever holder or screen owns this listener
    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Each case reads the owner's binding only when the resource arrives. The default case
        // goes through ViewAsActivity.getBinding instead of a field.
        switch (this.variant) {
            case 0:
                ((FavouriteItemHolder) this.owner).binding.progressBar.setVisibility(View.GONE);
                return false;
            case 1:
                ((FavouriteCardHolder) this.owner).binding.progressBar.setVisibility(View.GONE);
                return false;
            case 2:
                ((ImageCardViewHolder) this.owner).binding.progressBar.setVisibility(View.GONE);
                return false;
            case 3:
                ((ImagesViewHolder) this.owner).binding.progressBar.setVisibility(View.GONE);
                return false;
            default:
                ((ViewAsActivity) this.owner).getBinding().progressBar.setVisibility(View.GONE);
                return false;
        }
    }
}
