/*
 * Fragment that shows a three-column grid of bundled images through an injected RecyclerView
 * adapter. InjectedCollectionsFragment sets the binding and adapter during attach. onCreateView
 * returns the binding's root. onViewCreated wires the grid, fills it through populateCollections,
 * then observes the shared AppDefaults state LiveData before writing FALSE into it. Which images
 * appear depends on two AppDefaults flags, read each time populateCollections runs.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ImagesAdapter;
import app.battery2.AppDefaults;
import app.delegate.AppHelper;
import app.listeners.ForwardingObserver;
import app.listeners.UpdateResultHandler;
import app.ui.layout.ListItemBinding;

import com.zenmerel.charging.animation.app.database.models.ImagesModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionsFragment extends InjectedCollectionsFragment {

    /**
     * Injected once per fragment instance on attach. populateCollections and onViewCreated throw
     * if it is still null.
     */
    public ImagesAdapter myCollectionAdapter;
    /**
     * Returned as the fragment's view, so every onCreateView hands back this one binding's root
     * rather than inflating a new one.
     */
    public ListItemBinding binding;

    public final void populateCollections() {
        ImagesAdapter imagesAdapter = this.myCollectionAdapter;

        // Ends the method if the adapter was never injected; either the call or the throw null
        // stops execution.
        if (imagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCollectionAdapter");
            throw null;
        }
        // Wallpapers appear only when isLoading is true and isEnabled is false. For example,
        // isLoading true with isEnabled true, or isLoading false, gives the twelve charging
        // entries instead of the ten wallpapers.
        boolean showWallpapers = AppDefaults.isLoading && !AppDefaults.isEnabled;
        ArrayList images = new ArrayList();
        if (showWallpapers) {
            images.add(new ImagesModel("wallpaper1"));
            images.add(new ImagesModel("wallpaper2"));
            images.add(new ImagesModel("wallpaper3"));
            images.add(new ImagesModel("wallpaper4"));
            images.add(new ImagesModel("wallpaper5"));
            images.add(new ImagesModel("wallpaper6"));
            images.add(new ImagesModel("wallpaper7"));
            images.add(new ImagesModel("wallpaper8"));
            images.add(new ImagesModel("wallpaper9"));
            images.add(new ImagesModel("wallpaper10"));
        } else {
            // Charging entries use the three-argument constructor with false and a second name.
            // The numbers 2 and 8 are not in the list.
            images.add(new ImagesModel("charging1", false, "ChargingOne"));
            images.add(new ImagesModel("charging3", false, "ChargingThree"));
            images.add(new ImagesModel("charging4", false, "ChargingFour"));
            images.add(new ImagesModel("charging5", false, "ChargingFive"));
            images.add(new ImagesModel("charging6", false, "ChargingSix"));
            images.add(new ImagesModel("charging7", false, "ChargingSeven"));
            images.add(new ImagesModel("charging9", false, "ChargingNine"));
            images.add(new ImagesModel("charging10", false, "ChargingTen"));
            images.add(new ImagesModel("charging11", false, "ChargingEleven"));
            images.add(new ImagesModel("charging12", false, "ChargingTwelve"));
            images.add(new ImagesModel("charging13", false, "ChargingThirteen"));
            images.add(new ImagesModel("charging14", false, "ChargingFourteen"));
        }
        // Each call submits a new list, which replaces whatever the adapter held.
        imagesAdapter.submitList(images);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reading binding before injection throws, so this must run after onAttach.
        ListItemBinding listItemBinding = this.binding;
        if (listItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = listItemBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Logs an analytics event each time the view is created, including when it is re-created
        // after being destroyed.
        AppHelper.logAnalyticsEvent("COLLECTIONS_FRAGMENT");
        ListItemBinding listItemBinding = this.binding;
        if (listItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = requireContext();
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        RecyclerView recyclerView = listItemBinding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        ImagesAdapter imagesAdapter = this.myCollectionAdapter;
        if (imagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCollectionAdapter");
            throw null;
        }
        recyclerView.setAdapter(imagesAdapter);
        // Runs after setAdapter, so the submitted list goes straight to the attached grid.
        populateCollections();
        MutableLiveData stateLiveData = AppDefaults.stateLiveDataD;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The handler is wrapped in a ForwardingObserver tied to the view lifecycle, so it stops
        // receiving updates once the view is destroyed.
        UpdateResultHandler updateResultHandler = new UpdateResultHandler(this, 3);
        // The observer is attached before FALSE is set, so it is registered when that
        // value is passed.
        stateLiveData.observe(lifecycleOwner, new ForwardingObserver(6, updateResultHandler));
        // setValue must run on the main thread, which is where onViewCreated runs.
        stateLiveData.setValue(Boolean.FALSE);
    }
}
