/*
 * Lists app usage statistics and lets the user filter them. onCreate sets up a RecyclerView with
 * an ItemListAdapter and starts an AppUsageThread with the current time and the injected
 * UsageStatsManager. It also wires the back and header buttons and the search box. Results come
 * back through updateUiValue, which refreshes both usageList and the adapter. injectMembers must
 * have set the binding and usageStatsManager before onCreate reads them.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import android.app.usage.UsageStatsManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DispatchClickListener;
import app.adapters.ItemListAdapter;
import batteryusage.AppUsageThread;
import app.binding.ApplicationComponent;
import app.binding.ReceiverComponent;
import app.sticker.TypedDispatcher;
import app.delegate.AppHelper;
import app.delegate.TaggedDelegate;
import app.ui.layout.SearchBinding;
import app.listeners.ActivityInjectorCallback;
import app.listeners.ClickHandler;
import app.listeners.SearchTextWatcher;
import nativeads.NativeAdActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryStatsActivity extends NativeAdActivity {
    public SearchBinding binding;
    public UsageStatsManager usageStatsManager;
    public ItemListAdapter statsAdapter;
    public boolean injected = false;
    /**
     * Created in the constructor, so updateUiValue can clear it even before any result has
     * arrived. Until then it stays empty.
     */
    public ArrayList usageList;

    public BatteryStatsActivity() {
        // Code 2 tells this callback which activity it serves. It is dispatched during
        // super.onCreate, before the fields below are read.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 2));
        usageList = new ArrayList<>();
    }

    @Override
    public final void onBackButtonPressed() {
        AppHelper.logAnalyticsEvent("Battery_usage_screen_backpress");
        this.finish();
    }

    @Override
    public final void injectMembers() {
        // Same guarded injection as the other screens, plus the UsageStatsManager from the
        // singleton provider, which the usage thread needs.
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
            this.binding = (SearchBinding) activityComponent.batteryStatsBindingProvider.get();
            this.usageStatsManager = (UsageStatsManager) singletonComponent.usageStatsManagerProvider.get();
        }
    }

    public final SearchBinding getBinding() {
        SearchBinding searchBinding = this.binding;
        if (searchBinding != null) {
            return searchBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().rootLayout);
        AppHelper.logAnalyticsEvent("BATTERY_USAGE_SCREEN");
        SearchBinding binding = this.getBinding();
        binding.backButton.setOnClickListener(new ClickHandler(this, 2));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getHostActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is stored in a field before the usage thread starts below, so updateUiValue
        // finds statsAdapter set when results arrive.
        this.statsAdapter = new ItemListAdapter(this.getHostActivity(), 0);
        binding.recyclerView.setAdapter(this.statsAdapter);
        // Creates the shared dispatcher on first use
        if (TypedDispatcher.sharedInstance == null) {
            TypedDispatcher.sharedInstance = new TypedDispatcher(14);
        }
        // Calendar.getInstance gives the current moment in the default time zone. It is handed to
        // the usage thread together with the manager.
        Calendar endTime = Calendar.getInstance();
        UsageStatsManager usageStatsManager = this.usageStatsManager;
        // A null manager means injection did not run. Intrinsics throws here rather than passing
        // null to the thread.
        if (usageStatsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usageStatsManager");
            throw null;
        }

        // The query runs on a thread started here, so onCreate returns without waiting for it. The
        // thread gets this activity wrapped in a TaggedDelegate with code 13.
        AppUsageThread statsThread = new
                AppUsageThread(
                endTime,
                new TaggedDelegate(this, 13), usageStatsManager);
        statsThread.start();

        binding.headerButton.setOnClickListener(
                new DispatchClickListener(
                        this, 10, binding)
        );
        binding.searchInput.addTextChangedListener(
                new SearchTextWatcher(
                        this, 0
                )
        );

    }

    /**
     * Shows the usage list that AppUsageThread built (on the main thread) and keeps it as the
     * list that the search filters.
     */
    public final void updateUiValue(List list) {
        // clear followed by addAll replaces the contents in place, so usageList keeps the same
        // object. The adapter gets its own copy, so later changes to usageList don't alter the
        // list the adapter holds. An empty input leaves both empty.
        this.usageList.clear();
        this.usageList.addAll(list);
        this.statsAdapter.submitList(new ArrayList(list));
    }
}
