/*
 * Holds the settings screen's views in final fields: a back icon, four separate RecyclerViews for
 * the settings sections and the banner container. The constructor stores the views it is given and
 * performs no lookup or checks. getRoot returns the outer ConstraintLayout. Because the four lists
 * share one type, swapping two arguments compiles silently and puts a section into the wrong list.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the settings screen: back icon, the four settings lists and the remove-ads banner.
 */
public final class GridBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final RecyclerView generalRv;

    @NonNull
    public final RecyclerView batteryRv;

    @NonNull
    public final RecyclerView appsRv;

    @NonNull
    public final RecyclerView othersRv;

    /**
     * A ConstraintLayout rather than an ad view, so banner content is added into it as children.
     */
    @NonNull
    public final ConstraintLayout bannerAds;

    public GridBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView backIcon,
            @NonNull RecyclerView generalRv,
            @NonNull RecyclerView batteryRv,
            @NonNull RecyclerView appsRv,
            @NonNull RecyclerView othersRv,
            @NonNull ConstraintLayout bannerAds) {
        this.root = root;
        this.backIcon = backIcon;
        this.generalRv = generalRv;
        this.batteryRv = batteryRv;
        this.appsRv = appsRv;
        this.othersRv = othersRv;
        this.bannerAds = bannerAds;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
