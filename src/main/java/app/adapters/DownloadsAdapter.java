/*
 * Shows downloaded files as images in a RecyclerView list, loading each one with Glide from the
 * file's absolute path. setState stores isEmpty, which picks one of two row layouts, and
 * getItemViewType reports that choice for every position, so onCreateViewHolder and
 * onBindViewHolder branch on it together. Each bind also picks the image scale type from two flags
 * in AppDefaults.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.layout.ImageCardBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ListAdapter;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import app.battery2.AppDefaults;
import com.zenmerel.charging.animation.app.database.models.DownloadsModel;
import listeners.ImageSelectionListener;
import app.ui.layout.CardProgressBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DownloadsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * The shared Glide request manager, which the holders reach through their adapter field to
     * load each image.
     */
    public final RequestManager glideManager;
    public final AppCompatActivity context;
    public ImageSelectionListener listener;
    /**
     * getItemViewType reads this on every call, so changing it affects rows bound afterwards.
     * Holders already created keep the layout they were inflated with.
     */
    public boolean isEmpty;

    public DownloadsAdapter(AppCompatActivity context, RequestManager glide) {
        super(new ItemDiffCallback(1));
        this.context = context;
        this.glideManager = glide;
    }

    // Bits of mask mark the arguments that fall back to their defaults
    public static void setState(DownloadsAdapter downloadsAdapter, boolean isEmpty, ImageSelectionListener imageSelectionListener, int mask) {
        // For example, mask 3 clears both: the listener becomes null and isEmpty false, whatever
        // was passed. Mask 0 stores both arguments as given.
        if ((mask & 2) != 0) {
            imageSelectionListener = null;
        }
        if ((mask & 1) != 0) {
            isEmpty = false;
        }
        downloadsAdapter.isEmpty = isEmpty;
        downloadsAdapter.listener = imageSelectionListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 when isEmpty is set, else 1. onCreateViewHolder inflates the card layout for 0,
        // and onBindViewHolder takes the card branch when the holder's view type is 0.
        return this.isEmpty ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            DownloadCardViewHolder cardHolder = (DownloadCardViewHolder) holder;
            DownloadsModel downloadsModel = (DownloadsModel) getItem(position);
            // A null item binds nothing in this branch.
            if (downloadsModel != null) {
                // FIT_XY stretches the image only while AppDefaults.isLoading is true and
                // isEnabled is false. Every other combination uses FIT_CENTER. The scale type is
                // set on each bind because a recycled holder would otherwise keep the last one.
                if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
                    cardHolder.binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    cardHolder.binding.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                DownloadsAdapter adapter = cardHolder.adapter;
                ShapeableImageView shapeableImageView = cardHolder.binding.image;
                adapter.glideManager.load(downloadsModel.getFile().getAbsolutePath()).into(shapeableImageView);
            }
        } else {
            // This is the list-layout branch, whose holder onCreateViewHolder creates for any view
            // type other than 0.
            DownloadsViewHolder itemHolder = (DownloadsViewHolder) holder;
            Object item = getItem(position);
            DownloadsModel downloadsModel = (DownloadsModel) item;
            if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
                itemHolder.binding.shapeImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                itemHolder.binding.shapeImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            DownloadsAdapter adapter = itemHolder.adapter;
            ShapeableImageView shapeableImageView = itemHolder.binding.shapeImageView;
            adapter.glideManager.load(downloadsModel.getFile().getAbsolutePath()).into(shapeableImageView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 gets the plain image card layout; any other value gets CardProgressBinding.
        if (viewType == 0) {
            return new DownloadCardViewHolder(this,
                    ImageCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        return new DownloadsViewHolder(this,
                CardProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
