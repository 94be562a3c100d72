package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Vq;
import com.google.android.material.imageview.ShapeableImageView;
import app.battery2.AppDefaults;
import com.zenmerel.charging.animation.app.database.models.DownloadsModel;
import com.zenmerel.charging.animation.app.listeners.ImageSelectionListener;
import app.ui.layout.CardProgressBinding;

import y0.d0_2;

/**
 * Lists downloaded files, and every row loads its image from the file's absolute path. isEmpty
 * decides which of the two holder layouts is used.
 */
public final class DownloadsAdapter extends y0.B_2 {

    public final com.bumptech.glide.k_2 glideManager;
    public final h.h_2 context;
    public ImageSelectionListener listener;
    public boolean isEmpty;

    public DownloadsAdapter(h.h_2 context, com.bumptech.glide.k_2 glide) {
        super(new ItemDiffCallback(1));
        this.context = context;
        this.glideManager = glide;
    }

    // Bits of mask mark the arguments that fall back to their defaults
    public static void setState$default(DownloadsAdapter downloadsAdapter, boolean isEmpty, ImageSelectionListener imageSelectionListener, int mask) {
        if ((mask & 2) != 0) {
            imageSelectionListener = null;
        }
        if ((mask & 1) != 0) {
            isEmpty = false;
        }
        // Both fields are assigned on every call, so a zero mask writes both given values. Mask 3
        // resets to isEmpty false with no listener.
        downloadsAdapter.isEmpty = isEmpty;
        downloadsAdapter.listener = imageSelectionListener;
    }

    @Override // y0.B_2
    public final int c() {
        // Returns 0 when isEmpty is set, else 1. f inflates the card layout for 0, and e takes the
        // card branch when holder.f is 0.
        return this.isEmpty ? 0 : 1;
    }

    @Override
    public final void e(d0_2 holder, int position) {
        if (holder.f == 0) {
            DownloadCardViewHolder cardHolder = (DownloadCardViewHolder) holder;
            DownloadsModel downloadsModel = (DownloadsModel) k(position);
            if (downloadsModel != null) {
                // The scale type is set on every bind so a recycled view never keeps the previous
                // row's value. It is FIT_XY only while isLoading is set and isEnabled is not.
                if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
                    ((ShapeableImageView) cardHolder.binding.v).setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    ((ShapeableImageView) cardHolder.binding.v).setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                DownloadsAdapter adapter = cardHolder.adapter;
                ShapeableImageView shapeableImageView = (ShapeableImageView) cardHolder.binding.v;
                adapter.glideManager.n(downloadsModel.getFile().getAbsolutePath()).C(shapeableImageView);
            }
        } else {
            DownloadsViewHolder itemHolder = (DownloadsViewHolder) holder;
            Object item = k(position);
            DownloadsModel downloadsModel2 = (DownloadsModel) item;
            if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
                itemHolder.binding.shapeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                itemHolder.binding.shapeImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            DownloadsAdapter adapter2 = itemHolder.adapter;
            ShapeableImageView shapeableImageView2 = itemHolder.binding.shapeImageView;
            adapter2.glideManager.n(downloadsModel2.getFile().getAbsolutePath()).C(shapeableImageView2);
        }
    }

    @Override
    public final d0_2 f(ViewGroup parent, int viewType) {
        // viewType 0 gets the Vq card layout; any other value gets CardProgressBinding.
        if (viewType == 0) {
            return new DownloadCardViewHolder(this,
                    Vq.o(LayoutInflater.from(parent.getContext()), parent));
        }
        return new DownloadsViewHolder(this,
                CardProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
