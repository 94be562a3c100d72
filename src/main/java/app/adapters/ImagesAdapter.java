/*
 * Displays image models from a ListAdapter in one of two card layouts, chosen for the whole list
 * by the isHidden flag rather than per item. Binding reads the adapter's type string. The value
 * "online" loads over the network with a load listener, and any other value resolves a local image
 * through AppInitializer. setState() replaces isHidden, type and listener together and does not
 * refresh the list.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.layout.ImageCardBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenmerel.charging.animation.app.database.models.ImagesModel;

import app.battery2.AppDefaults;
import app.battery2.BatteryServiceUtils;
import app.ui.layout.CardProgressBinding;
import storage.AppInitializer;
import listeners.ImageSelectionListener;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.zenmerel.charging.animation.app.R;

/**
 * Shows image items in one of two layouts. The value returned by getItemViewType must match the
 * branch taken in onCreateViewHolder. When it is 0, that builds an ImagesViewHolder and
 * onBindViewHolder casts to that class.
 */
public final class ImagesAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public final AppCompatActivity context;
    public final RequestManager glide;
    /**
     * When true, every position uses layout 0, an ImagesViewHolder with ImageCardBinding. When
     * false, every position uses layout 1, an ImageCardViewHolder with CardProgressBinding.
     */
    public boolean isHidden;
    public ImageSelectionListener listener;
    /**
     * Compared with "online" at bind time. It starts as "myCollection", which takes the
     * local-image path.
     */
    public String type;

    public ImagesAdapter(AppCompatActivity context, RequestManager glide) {
        // Diff code 6 matches ImagesModel items by image path, so every item in the list must be
        // an ImagesModel.
        super(new ItemDiffCallback(6));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        this.context = context;
        this.glide = glide;
        this.type = "myCollection";
    }

    @Override
    public final int getItemViewType(int position) {
        // The result ignores position, so all rows share one view type at a time and flipping
        // isHidden changes the type of every row.
        return this.isHidden ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast from onCreateViewHolder: 0 means ImagesViewHolder and anything else means
        // ImageCardViewHolder. If a third layout is added, this check and getItemViewType() must change
        // together.
        if (holder.getItemViewType() == 0) {
            ImagesViewHolder imagesHolder = (ImagesViewHolder) holder;
            ImagesModel imagesModel = (ImagesModel) getItem(position);
            // getItem() can give null here, and a null item leaves the holder showing whatever it
            // last bound.
            if (imagesModel != null) {
                // Only this condition sets a scale type in this layout. Otherwise the card keeps
                // the scale from the layout or from an earlier bind.
                if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
                    imagesHolder.binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                boolean online = Intrinsics.areEqual(imagesHolder.adapter.type, "online");
                RequestManager glide = imagesHolder.adapter.glide;
                ImageCardBinding binding = imagesHolder.binding;
                if (online) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // The progress bar is shown before the request starts. The path gets an http
                    // scheme prepended, so the stored path must not already carry one, and
                    // GlideLoadListener with code 3 receives the result for this holder.
                    glide.load("http://" + imagesModel.getImagePath()).listener(new GlideLoadListener(imagesHolder, 3)).into(binding.image);
                } else {
                    glide.load(AppInitializer.resolveImage(imagesHolder.adapter.context, imagesModel.getImagePath())).into(binding.image);
                }
            }
        } else {
            ImageCardViewHolder cardHolder = (ImageCardViewHolder) holder;
            Object item = getItem(position);
            // Unlike the other layout, a null item here throws NullPointerException through the
            // Kotlin check instead of being skipped.
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            ImagesModel imagesModel = (ImagesModel) item;
            CardProgressBinding cardProgressBinding = cardHolder.binding;
            ImageView imageView = cardProgressBinding.image;
            AppCompatImageView appCompatImageView = cardProgressBinding.downloadIcon;
            // Both scale types are set explicitly, so a recycled card never keeps the value left
            // by an earlier item.
            imageView.setScaleType((AppDefaults.isLoading && !AppDefaults.isEnabled) ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
            boolean online = Intrinsics.areEqual(cardHolder.adapter.type, "online");
            ShapeableImageView image = cardProgressBinding.image;
            View overlay = cardProgressBinding.overlay;
            AppCompatActivity activity = cardHolder.adapter.context;
            RequestManager glide = cardHolder.adapter.glide;
            if (online) {
                // Any exception from the file check is swallowed, and the icon then keeps the
                // image from its previous bind.
                try {
                    if (imagesModel.isImageFileExist(activity)) {
                        appCompatImageView.setImageResource(R.drawable.ic_downloaded);
                    } else {
                        appCompatImageView.setImageResource(R.drawable.ic_download);
                    }
                } catch (Exception ignored) {
                }
                BatteryServiceUtils.setVisibilityMode(overlay, 0);
                BatteryServiceUtils.setVisibilityMode(appCompatImageView, 0);
                // The LayoutParams width is changed in place, so the new size takes effect on the
                // next layout pass.
                cardProgressBinding.iconContainer.getLayoutParams().width = activity.getResources().getDimensionPixelSize(R.dimen.download_icon_container_width);
                Object imageUrl = imagesModel.getImageUrl(activity);
                // Loaded as a Drawable, with this holder handed to GlideLoadListener with code 2.
                glide.as(Drawable.class).load(imageUrl).listener(new GlideLoadListener(cardHolder, 2)).into(image);
            } else {
                // Local items hide the overlay, and this path leaves the download icon untouched.
                overlay.setVisibility(View.GONE);
                glide.load(AppInitializer.resolveImage(activity, imagesModel.getImagePath())).into(image);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any viewType other than 0 builds the progress-card holder, which matches the 1 returned
        // by getItemViewType().
        if (viewType == 0) {
            return new ImagesViewHolder(this, ImageCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        return new ImageCardViewHolder(this, CardProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    // Bits of mask mark arguments left at their defaults: 1 for isHidden, 4 for listener.
    public static void setState(ImagesAdapter adapter, boolean isHidden, String type, ImageSelectionListener listener, int mask) {
        if ((mask & 1) != 0) {
            // When bit 1 is set, isHidden becomes false whatever was passed, so mask 1 with
            // isHidden true still stores false. Bit 2 is never read, and the passed type is always
            // used.
            isHidden = false;
        }
        if ((mask & 4) != 0) {
            listener = null;
        }
        // This check runs after the defaults, so type can never be left out or null. Mask 5 clears
        // both isHidden and listener.
        Intrinsics.checkNotNullParameter(type, "type");
        // All three fields are stored without a notify call, so rows already bound keep their
        // layout and load path until they are rebound.
        adapter.isHidden = isHidden;
        adapter.type = type;
        adapter.listener = listener;
    }
}
