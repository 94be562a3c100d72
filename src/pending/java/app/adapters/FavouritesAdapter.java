package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.Vq;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;
import app.ui.layout.CardProgressBinding;

import y0.d0_2;

public final class FavouritesAdapter extends y0.B_2 {

    public final com.bumptech.glide.k_2 glideManager;
    public final FavouritesDBRepository repository;
    public final h.h_2 context;
    public boolean isEmpty;

    public FavouritesAdapter(h.h_2 context, com.bumptech.glide.k_2 glide, FavouritesDBRepository favouritesDBRepository) {
        super(new ItemDiffCallback(2));
        this.context = context;
        this.glideManager = glide;
        this.repository = favouritesDBRepository;
    }

    @Override // y0.B_2
    public final int c() {
        // Returns 0 when isEmpty is set, else 1. The 0 value pairs with the FavouriteCardHolder
        // branches in e and f.
        return this.isEmpty ? 0 : 1;
    }

    @Override
    public final void e(d0_2 holder, int position) {
        if (holder.f == 0) {
            FavouriteCardHolder cardHolder = (FavouriteCardHolder) holder;
            FavouritesModel favouritesModel = (FavouritesModel) k(position);
            if (favouritesModel != null) {
                Vq binding = cardHolder.binding;
                ((ShapeableImageView) binding.v).setScaleType(ImageView.ScaleType.FIT_XY);
                String itemType = favouritesModel.getItemType();
                int hashCode = itemType.hashCode();
                FavouritesAdapter adapter = cardHolder.adapter;
                ShapeableImageView shapeableImageView = (ShapeableImageView) binding.v;
                ProgressBar pbLoading = (ProgressBar) binding.w;
                // Switch on the item type's hash, then confirm with equals
                if (hashCode != -1245482646) {
                    if (hashCode != -1012222381) {
                        if (hashCode == 1312704747 && itemType.equals("downloads")) {
                            adapter.glideManager.n(favouritesModel.getItemPath()).C(shapeableImageView);
                        }
                    } else if (itemType.equals("online")) {
                        // The spinner is shown before the network load. GlideLoadListener variant
                        // 1 hides it once the image is ready, and a failed load leaves it showing.
                        pbLoading.setVisibility(0);
                        adapter.glideManager.n("http://" + favouritesModel.getItemPath())
                                .D(new GlideLoadListener(cardHolder, 1)).C(shapeableImageView);
                    }
                } else if (itemType.equals("myCollection")) {
                    // Collection images hide the spinner straight away, while the downloads case
                    // leaves its visibility untouched.
                    pbLoading.setVisibility(8);
                    com.bumptech.glide.k_2 k = adapter.glideManager;
                    String itemPath = favouritesModel.getItemPath();
                    k.m(a4.b_2.p(adapter.context, itemPath)).C(shapeableImageView);
                }
            }
        } else {
            FavouriteItemHolder itemHolder = (FavouriteItemHolder) holder;
            FavouritesModel favouritesModel2 = (FavouritesModel) k(position);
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
                            adapter2.glideManager.n(favouritesModel2.getItemPath()).C(shapeableImageView2);
                        }
                    } else if (itemType2.equals("online")) {
                        // Same as the card branch, except that GlideLoadListener variant 0 hides
                        // this holder's progressBar.
                        pbLoading2.setVisibility(0);
                        adapter2.glideManager.n("http://" + favouritesModel2.getItemPath())
                                .D(new GlideLoadListener(itemHolder, 0)).C(shapeableImageView2);
                    }
                } else if (itemType2.equals("myCollection")) {
                    pbLoading2.setVisibility(8);
                    com.bumptech.glide.k_2 k2 = adapter2.glideManager;
                    String itemPath2 = favouritesModel2.getItemPath();
                    k2.m(a4.b_2.p(adapter2.context, itemPath2)).C(shapeableImageView2);
                }
            }
        }
    }

    @Override
    public final d0_2 f(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FavouriteCardHolder(this,
                    Vq.o(LayoutInflater.from(parent.getContext()), parent));
        } else {
            return new FavouriteItemHolder(this,
                    CardProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }
}
