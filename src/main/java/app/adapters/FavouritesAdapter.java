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
    public final FavouritesDBRepository repository;
    public final AppCompatActivity context;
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
            if (favouritesModel != null) {
                ImageCardBinding binding = cardHolder.binding;
                ((ShapeableImageView) binding.image).setScaleType(ImageView.ScaleType.FIT_XY);
                String itemType = favouritesModel.getItemType();
                int hashCode = itemType.hashCode();
                FavouritesAdapter adapter = cardHolder.adapter;
                ShapeableImageView shapeableImageView = (ShapeableImageView) binding.image;
                ProgressBar pbLoading = (ProgressBar) binding.progressBar;
                // Switch on the item type's hash, then confirm with equals
                if (hashCode != -1245482646) {
                    if (hashCode != -1012222381) {
                        if (hashCode == 1312704747 && itemType.equals("downloads")) {
                            pbLoading.setVisibility(8);
                            adapter.glideManager.load(favouritesModel.getItemPath()).into(shapeableImageView);
                        }
                    } else if (itemType.equals("online")) {
                        // The spinner is shown before the network load. GlideLoadListener variant
                        // 1 hides it once the image is ready, and a failed load leaves it showing.
                        pbLoading.setVisibility(0);
                        adapter.glideManager.load("http://" + favouritesModel.getItemPath())
                                .listener(new GlideLoadListener(cardHolder, 1)).into(shapeableImageView);
                    }
                } else if (itemType.equals("myCollection")) {
                    // Collection images hide the spinner straight away, as the downloads case
                    // does.
                    pbLoading.setVisibility(8);
                    RequestManager k = adapter.glideManager;
                    String itemPath = favouritesModel.getItemPath();
                    k.load(AppInitializer.resolveImage(adapter.context, itemPath)).into(shapeableImageView);
                }
            }
        } else {
            FavouriteItemHolder itemHolder = (FavouriteItemHolder) holder;
            FavouritesModel favouritesModel2 = (FavouritesModel) getItem(position);
            if (favouritesModel2 != null) {
                CardProgressBinding binding2 = itemHolder.binding;
                // iconTwo is made visible on every bind; tapping it starts the save job.
                binding2.iconTwo.setVisibility(0);
                String itemType2 = favouritesModel2.getItemType();
                int hashCode2 = itemType2.hashCode();
                FavouritesAdapter adapter2 = itemHolder.adapter;
                ShapeableImageView shapeableImageView2 = binding2.shapeImageView;
                View pbLoading2 = binding2.progressBar;
                if (hashCode2 != -1245482646) {
                    if (hashCode2 != -1012222381) {
                        if (hashCode2 == 1312704747 && itemType2.equals("downloads")) {
                            pbLoading2.setVisibility(8);
                            adapter2.glideManager.load(favouritesModel2.getItemPath()).into(shapeableImageView2);
                        }
                    } else if (itemType2.equals("online")) {
                        // Same as the card branch, except that GlideLoadListener variant 0 hides
                        // this holder's progressBar.
                        pbLoading2.setVisibility(0);
                        adapter2.glideManager.load("http://" + favouritesModel2.getItemPath())
                                .listener(new GlideLoadListener(itemHolder, 0)).into(shapeableImageView2);
                    }
                } else if (itemType2.equals("myCollection")) {
                    pbLoading2.setVisibility(8);
                    RequestManager k2 = adapter2.glideManager;
                    String itemPath2 = favouritesModel2.getItemPath();
                    k2.load(AppInitializer.resolveImage(adapter2.context, itemPath2)).into(shapeableImageView2);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FavouriteCardHolder(this,
                    ImageCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else {
            return new FavouriteItemHolder(this,
                    CardProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }
}
