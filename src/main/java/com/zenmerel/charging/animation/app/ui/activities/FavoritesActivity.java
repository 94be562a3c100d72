/*
 * Shows favourite animations in a three-column grid. onCreate sets the global flags to
 * AppDefaults.isEnabled = false and isLoading = true, wires the back button and attaches the
 * injected FavouritesAdapter. It then observes the repository's LiveData of all favourites and
 * passes each emission to a BatteryUpdateHandler in mode 1, together with the binding. Because
 * those flags are static, they stay set after this screen closes and change what
 * ChargingAnimationActivity shows.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FavouritesAdapter;
import app.battery2.AppDefaults;
import app.binding.ApplicationComponent;
import app.binding.ReceiverComponent;
import app.delegate.AppHelper;
import app.ui.layout.GroupListBinding;
import app.listeners.ActivityInjectorCallback;
import app.listeners.BatteryUpdateHandler;
import app.listeners.ClickHandler;
import app.listeners.ForwardingObserver;
import nativeads.NativeAdActivity;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;


import kotlin.jvm.internal.Intrinsics;

public final class FavoritesActivity extends NativeAdActivity {
    /** The constant that this screen's listeners read before they act. */
    public static final int DEFAULT_ID = 0;
    public GroupListBinding binding;

    /**
     * Comes from the singleton component, while the adapter comes from the activity component.
     * Both are set only in injectMembers.
     */
    public FavouritesDBRepository favouritesDBRepository;

    public FavouritesAdapter favoritesAdapter;
    public boolean injected = false;

    public FavoritesActivity() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 7));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent activityComponent = (ApplicationComponent) this.generatedComponent();
            ReceiverComponent singletonComponent = activityComponent.singletonComponent;
            this.preferences = singletonComponent.createPreferences();
            this.internetController = singletonComponent.internetControllerProvider.get();
            this.adManager = singletonComponent.adManagerProvider.get();
            this.interstitialController = singletonComponent.interstitialShowControllerProvider.get();
            this.consentManager = singletonComponent.consentManagerProvider.get();
            this.nativeController = singletonComponent.nativeAdControllerProvider.get();
            this.binding = (GroupListBinding) activityComponent.favoritesBindingProvider.get();
            this.favouritesDBRepository = (FavouritesDBRepository) singletonComponent.favouritesDBRepositoryProvider.get();
            this.favoritesAdapter = (FavouritesAdapter) activityComponent.favoritesAdapterProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        GroupListBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.setContentView(rootBinding.rootLayout);
        // These static flags outlive this activity. Afterwards, ChargingAnimationActivity shows
        // the all-animations title and action row, and in onResume it highlights footerText.
        AppDefaults.isEnabled = false;
        AppDefaults.isLoading = true;
        AppHelper.logAnalyticsEvent("FAVORITES_SCREEN");
        GroupListBinding backBinding = this.binding;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        backBinding.backButton.setOnClickListener(new ClickHandler(this, 5));

        GroupListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        // A span count of 3 gives three columns. The adapter must be set on this same RecyclerView
        // for anything to show.
        recyclerView.setLayoutManager(new GridLayoutManager(this.getHostActivity(), 3));
        FavouritesAdapter adapter = this.favoritesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);

        FavouritesDBRepository repository = this.favouritesDBRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favouritesDBRepository");
            throw null;
        }
        // The repository supplies LiveData. Because this activity is the owner, emissions arrive
        // only while it is started, and observation stops when it is destroyed. ForwardingObserver
        // with code 1 passes each value to the handler.
        LiveData allFavouritesLiveData = repository.getAllFavourites();
        BatteryUpdateHandler updateHandler = new BatteryUpdateHandler(
                binding, 1, this
        );
        allFavouritesLiveData.observe(
                this, new ForwardingObserver(
                        1, updateHandler
                )
        );
    }
}
