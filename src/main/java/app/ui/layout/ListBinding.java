/*
 * Holds the device details screen's views in final fields: the back button, the ad container and
 * the detail list. The constructor only assigns the views, and getRoot returns rootLayout, the
 * outer ConstraintLayout.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the device details screen: back button, ad container and the detail list.
 */
public final class ListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * Ad content is added into this LinearLayout at run time.
     */
    @NonNull
    public final LinearLayout adContainer;

    /**
     * The details appear as rows of this single list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView backButton,
            @NonNull LinearLayout adContainer,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
