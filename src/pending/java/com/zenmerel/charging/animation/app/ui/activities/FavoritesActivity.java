package com.zenmerel.charging.animation.app.ui.activities;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FavouritesAdapter;
import ads.AdManager;
import app.battery2.AppDefaults;
import app.binding.ApplicationComponent;
import app.binding.ReceiverComponent;
import database.QueryCallable;
import app.delegate.AppHelper;
import holders.LiveDataContainer;
import app.ads.interstitial.InterstitialShowController;
import app.ui.layout.GroupListBinding;
import app.listeners.ActivityInjectorCallback;
import app.listeners.BatteryUpdateHandler;
import app.listeners.ClickHandler;
import app.listeners.ForwardingObserver;
import nativeads.NativeAdActivity;
import nativeads.NativeAdController;
import repository.FavouritesDBRepository;
import repository.FavouritesDao;
import room.DatabaseBase;
import room.PooledQuery;
import room.TableInvalidationTracker;
import room.TrackingLiveData;
import ads.startup.ConsentManager;
import ads.startup.InternetController;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Favourites screen: a three-column grid fed by LiveData over favourite_table. Opening it also
 * sets global flags that ChargingAnimationActivity reads.
 */
public final class FavoritesActivity extends NativeAdActivity {
    public static final int $stable;
    public GroupListBinding binding;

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
            this.internetController = (InternetController) singletonComponent.internetControllerProvider.get();
            this.adManager = (AdManager) singletonComponent.adManagerProvider.get();
            this.interstitialController = (InterstitialShowController) singletonComponent.interstitialShowControllerProvider.get();
            this.consentManager = (ConsentManager) singletonComponent.consentManagerProvider.get();
            this.nativeController = (NativeAdController) singletonComponent.nativeAdControllerProvider.get();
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
        // These flags are global and are not reset here. ChargingAnimationActivity reads them in
        // onCreate and onResume to choose its title, its action row and its tab highlight.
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
        // 3 is the span count: three columns.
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
        FavouritesDao favouritesDao = repository.favouritesDao;
        // The SQL has no placeholders, so no arguments are bound.
        PooledQuery query = PooledQuery.acquire(0, "SELECT * FROM favourite_table");
        DatabaseBase database = favouritesDao.database;
        String[] tableNames = {"favourite_table"};
        QueryCallable callable = new QueryCallable(favouritesDao, query, 2, false);
        TableInvalidationTracker tracker = database.invalidationTracker;
        // Every observed table has to be known to the tracker
        String[] resolvedTables = tracker.resolveViews(tableNames);
        // Every name returned by resolveViews must be known to the tracker. An unknown table
        // throws IllegalArgumentException before any LiveData exists.
        for (String tableName : resolvedTables) {
            Map tableIdLookup = tracker.tableIdLookup;
            // Locale.US keeps the lookup from depending on device locale. Under a Turkish locale,
            // for example, "I" would lowercase to a dotless i and miss the key.
            String lowerName = tableName.toLowerCase(Locale.US);
            if (!tableIdLookup.containsKey(lowerName)) {
                throw new IllegalArgumentException("There is no table with name ".concat(tableName));
            }
        }
        LiveDataContainer container = tracker.liveDataContainer;
        DatabaseBase containerDatabase = (DatabaseBase) container.database;
        // The LiveData receives resolvedTables, the same names just checked, not the raw
        // tableNames array.
        LiveData allFavouritesLiveData = new TrackingLiveData(containerDatabase, container, callable, resolvedTables);
        BatteryUpdateHandler updateHandler = new BatteryUpdateHandler(
                binding, 1, this
        );
        // The observer is tied to this activity's lifecycle, so query results stop reaching the
        // binding after it is destroyed.
        allFavouritesLiveData.observe(
                this, new ForwardingObserver(
                        1, updateHandler
                )
        );
    }

    static {
        $stable = 0;
    }
}
