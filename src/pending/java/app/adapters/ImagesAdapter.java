package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.ads.Vq;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenmerel.charging.animation.app.database.models.ImagesModel;

import app.battery2.AppDefaults;
import app.battery2.BatteryServiceUtils;
import app.ui.layout.CardProgressBinding;
import storage.AppInitializer;
import listeners.ImageSelectionListener;
import h.h_2;
import com.bumptech.glide.k_2;
import r6.Intrinsics;

import y0.B_2;
import y0.d0_2;

/**
 * Shows image items in one of two layouts. The value returned by c() must match the branch taken
 * in f(). When it is 0, f() builds an ImagesViewHolder and e() casts to that class.
 */
public final class ImagesAdapter extends B_2 {

    public final h_2 context;
    public final k_2 glide;
    public boolean isHidden;
    public ImageSelectionListener listener;
    public String type;

    public ImagesAdapter(h_2 context, k_2 glide) {
        super(new ItemDiffCallback(6));
        Intrinsics.e(context, "context");
        Intrinsics.e(glide, "glide");
        this.context = context;
        this.glide = glide;
        // Only the value "online" changes how images load. Any other type, including this default,
        // loads from a local path.
        this.type = "myCollection";
    }

    @Override
    public final int c() {
        // The whole adapter switches layout at once: 0 when hidden, 1 otherwise. There is no
        // per-item choice.
        return this.isHidden ? 0 : 1;
    }

    @Override
    public final void e(d0_2 holder, int i) {
        // The holder is cast from f: 0 means ImagesViewHolder and anything else means
        // ImageCardViewHolder. If a third layout is added, this check and f() must change
        // together.
        if (holder.f == 0) {
            ImagesViewHolder holder2 = (ImagesViewHolder) holder;
            ImagesModel imagesModel = (ImagesModel) k(i);
            // A null item is skipped, so the recycled view keeps whatever image it last showed.
            if (imagesModel != null) {
                // This branch only ever sets FIT_XY and never sets it back. The card branch below
                // sets the scale type both ways.
                if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
                    ((ShapeableImageView) holder2.binding.v).setScaleType(ImageView.ScaleType.FIT_XY);
                }
                boolean online = Intrinsics.areEqual(holder2.adapter.type, "online");
                k_2 glide = holder2.adapter.glide;
                Vq vq = holder2.binding;
                if (online) {
                    ((ProgressBar) vq.w).setVisibility(View.VISIBLE);
                    glide.n("http://" + imagesModel.getImagePath()).D(new GlideLoadListener(holder2, 3)).C((ShapeableImageView) vq.v);
                } else {
                    // Local images are resolved through the adapter's context, not the holder's
                    // view.
                    glide.m(AppInitializer.resolveImage(holder2.adapter.context, imagesModel.getImagePath())).C((ShapeableImageView) vq.v);
                }
            }
        } else {
            ImageCardViewHolder holder3 = (ImageCardViewHolder) holder;
            Object item = k(i);
            // Unlike the first branch, this one requires a non-null item.
            Intrinsics.d(item, "getItem(...)");
            ImagesModel imagesModel = (ImagesModel) item;
            CardProgressBinding cardProgressBinding = holder3.binding;
            ImageView imageView = cardProgressBinding.image;
            AppCompatImageView appCompatImageView = cardProgressBinding.downloadIcon;
            // The scale type is set on every bind so that a recycled card never keeps the previous
            // row's mode.
            imageView.setScaleType((AppDefaults.isLoading && !AppDefaults.isEnabled) ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
            boolean online2 = Intrinsics.areEqual(holder3.adapter.type, "online");
            ShapeableImageView image2 = cardProgressBinding.image;
            View view = cardProgressBinding.overlay;
            h_2 activity = holder3.adapter.context;
            k_2 glide2 = holder3.adapter.glide;
            if (online2) {
                // Any exception while checking the file is swallowed. The icon then keeps the
                // resource from its previous bind.
                try {
                    if (imagesModel.isImageFileExist(activity)) {
                        appCompatImageView.setImageResource(2131230931);
                    } else {
                        appCompatImageView.setImageResource(2131230932);
                    }
                } catch (Exception ignored) {
                }
                BatteryServiceUtils.setVisibilityMode(view, 0);
                BatteryServiceUtils.setVisibilityMode(appCompatImageView, 0);
                // The layout params are changed in place. The new width takes effect on the next
                // layout pass.
                cardProgressBinding.iconContainer.getLayoutParams().width = activity.getResources().getDimensionPixelSize(2131165184);
                Object imageUrl = imagesModel.getImageUrl(activity);
                // The URL object from getImageUrl(activity) is loaded as a Drawable into the card
                // image.
                glide2.i(Drawable.class).E(imageUrl).D(new GlideLoadListener(holder3, 2)).C(image2);
            } else {
                // The offline path hides the overlay but leaves the download icon's visibility as
                // it was.
                view.setVisibility(View.GONE);
                glide2.m(AppInitializer.resolveImage(activity, imagesModel.getImagePath())).C(image2);
            }
        }
    }

    @Override
    public final d0_2 f(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        if (i == 0) {
            return new ImagesViewHolder(this, Vq.o(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        return new ImageCardViewHolder(this, CardProgressBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    // Bits of mask mark arguments left at their defaults: 1 for z, 4 for listener.
    public static void setState(ImagesAdapter adapter, boolean z, String type, ImageSelectionListener listener, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            listener = null;
        }
        // This check runs after the defaults, so type can never be left out or null. Mask 5 clears
        // both z and listener.
        Intrinsics.e(type, "type");
        // isHidden, type and listener are replaced together. A call without a listener drops any
        // earlier one.
        adapter.isHidden = z;
        adapter.type = type;
        adapter.listener = listener;
    }
}
