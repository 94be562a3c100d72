package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ListAdapter;
import com.bumptech.glide.RequestManager;
import app.ui.layout.ImageCardBinding;
import storage.AppInitializer;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;
import app.ui.layout.CardProgressBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FavouritesAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public final RequestManager glideManager;
    /**
     * ItemClickListener reads this; its second mode launches a FavouriteSaveJob on the
     * repository's scope.
     */
    public final FavouritesDBRepository repository;
    /**
     * Passed to AppInitializer.resolveImage for collection items, and used by ItemClickListener to
     * start ViewAsActivity.
     */
    public final AppCompatActivity context;
    /**
     * getItemViewType reads this on every call, so it applies to every position alike.
     */
    public boolean isEmpty;

    public FavouritesAdapter(AppCompatActivity context, RequestManager glide, FavouritesDBRepository favouritesDBRepository) {
        super(new ItemDiffCallback(2));
        this.context = context;
        this.glideManager = glide;
        this.repository = favouritesDBRepository;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 when isEmpty is set, else 1. The 0 value pairs with the FavouriteCardHolder
        // branches in onBindViewHolder and onCreateViewHolder.
        return this.isEmpty ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            FavouriteCardHolder cardHolder = (FavouriteCardHolder) holder;
            FavouritesModel favouritesModel = (FavouritesModel) getItem(position);
            // A null item binds nothing and leaves the card as it was.
            if (favouritesModel != null) {
                ImageCardBinding binding = cardHolder.binding;
                // Card rows stretch the image with FIT_XY on every bind. Item rows instead have
                // their scale type fixed once, when the holder is created.
                binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                String itemType = favouritesModel.getItemType();
                int hashCode = itemType.hashCode();
                FavouritesAdapter adapter = cardHolder.adapter;
                ShapeableImageView shapeableImageView = binding.image;
                ProgressBar pbLoading = binding.progressBar;
                // Switch on the item type's hash, then confirm with equals
                if (hashCode != -1245482646) {
                    // An item type that matches none of the three strings loads nothing and leaves
                    // the spinner's visibility unchanged.
                    if (hashCode != -1012222381) {
                        // Downloads paths go to Glide unchanged and with no listener, so the
                        // spinner is hidden before loading starts.
                        if (hashCode == 1312704747 && itemType.equals("downloads")) {
                            pbLoading.setVisibility(View.GONE);
                            adapter.glideManager.load(favouritesModel.getItemPath()).into(shapeableImageView);
                        }
                    } else if (itemType.equals("online")) {
                        // The spinner is shown first, and variant 1 of GlideLoadListener hides it
                        // once the image is ready. A failed load only logs, so the spinner stays
                        // visible.
                        pbLoading.setVisibility(View.VISIBLE);
                        adapter.glideManager.load("http://" + favouritesModel.getItemPath())
                                .listener(new GlideLoadListener(cardHolder, 1)).into(shapeableImageView);
                    }
                } else if (itemType.equals("myCollection")) {
                    // Collection images hide the spinner straight away, as the downloads case
                    // does.
                    pbLoading.setVisibility(View.GONE);
                    RequestManager glideManager = adapter.glideManager;
                    String itemPath = favouritesModel.getItemPath();
                    glideManager.load(AppInitializer.resolveImage(adapter.context, itemPath)).into(shapeableImageView);
                }
            }
        } else {
            FavouriteItemHolder itemHolder = (FavouriteItemHolder) holder;
            FavouritesModel favouritesModel = (FavouritesModel) getItem(position);
            if (favouritesModel != null) {
                CardProgressBinding binding = itemHolder.binding;
                // The second icon is shown on every bound item row. Its click, set in
                // FavouriteItemHolder, launches the save job.
                binding.iconTwo.setVisibility(View.VISIBLE);
                String itemType = favouritesModel.getItemType();
                int hashCode = itemType.hashCode();
                FavouritesAdapter adapter = itemHolder.adapter;
                ShapeableImageView shapeableImageView = binding.shapeImageView;
                View pbLoading = binding.progressBar;
                if (hashCode != -1245482646) {
                    if (hashCode != -1012222381) {
                        if (hashCode == 1312704747 && itemType.equals("downloads")) {
                            pbLoading.setVisibility(View.GONE);
                            adapter.glideManager.load(favouritesModel.getItemPath()).into(shapeableImageView);
                        }
                    } else if (itemType.equals("online")) {
                        pbLoading.setVisibility(View.VISIBLE);
                        // This follows the same online path as the card branch, but the listener
                        // gets variant 0 because the owner is a FavouriteItemHolder.
                        adapter.glideManager.load("http://" + favouritesModel.getItemPath())
                                .listener(new GlideLoadListener(itemHolder, 0)).into(shapeableImageView);
                    }
                } else if (itemType.equals("myCollection")) {
                    pbLoading.setVisibility(View.GONE);
                    RequestManager glideManager = adapter.glideManager;
                    String itemPath = favouritesModel.getItemPath();
                    glideManager.load(AppInitializer.resolveImage(adapter.context, itemPath)).into(shapeableImageView);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the image card layout, and any other type inflates the progress-card
        // layout. Each kind of holder is bound only in the matching onBindViewHolder branch, since
        // both methods read getItemViewType.
        if (viewType == 0) {
            return new FavouriteCardHolder(this,
                    ImageCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else {
            return new FavouriteItemHolder(this,
                    CardProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }
}
