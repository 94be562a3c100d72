/*
 * Shows charging animations in a tabbed ViewPager2. onCreate reads the isFromDownloads extra, sets
 * the title and the action row from the global AppDefaults.isLoading flag, and attaches
 * ChargingPagerAdapter and a TabLayoutMediator. It may also jump to the third page. onResume then
 * highlights one of two header labels through applyTabBackground, based on AppDefaults.isLoading
 * and isEnabled. This screen extends BaseActivity, so injection sets no native-ad controller here.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zenmerel.charging.animation.app.R;

import app.adapters.ChargingPagerAdapter;
import app.battery2.AppDefaults;
import androidx.core.content.ContextCompat;
import app.binding.ApplicationComponent;
import app.binding.BaseActivity;
import app.binding.ReceiverComponent;
import app.delegate.AppHelper;
import app.ui.layout.TabPagerBinding;
import app.listeners.ActivityInjectorCallback;
import app.listeners.ChargingClickListener;
import app.listeners.TabAnalyticsListener;
import app.prefs.TaskCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ChargingAnimationActivity extends BaseActivity {
    /** The constant that this screen's listeners read before they act. */
    public static final int DEFAULT_ID = 0;
    public TabPagerBinding binding;
    /**
     * Defaults to false. It becomes true only when the launching intent has extras with that key
     * set to true.
     */
    public boolean isFromDownloads;
    public boolean injected = false;

    public ChargingAnimationActivity() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 3));
    }

    @Override
    public final void onBackButtonPressed() {
        AppHelper.logAnalyticsEvent("Wallpapers_screen_backpress");
        this.finish();
    }

    @Override
    public final void injectMembers() {
        // The guard keeps a repeated call from touching the fields again. Unlike the native-ad
        // screens, no nativeController is fetched.
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent activityComponent = (ApplicationComponent) this.generatedComponent();
            ReceiverComponent singletonComponent = activityComponent.singletonComponent;
            this.preferences = singletonComponent.createPreferences();
            this.internetController = singletonComponent.internetControllerProvider.get();
            this.adManager = singletonComponent.adManagerProvider.get();
            this.interstitialController = singletonComponent.interstitialShowControllerProvider.get();
            this.consentManager = singletonComponent.consentManagerProvider.get();
            this.binding = (TabPagerBinding) activityComponent.chargingAnimationBindingProvider.get();
        }
    }

    /**
     * true gives subtitleText the selected_tab_bg and clears footerText, and false does the
     * reverse, so at most one label is highlighted. If loading the drawable throws, the exception
     * is swallowed before any setBackground call, and both backgrounds stay as they were.
     */
    public final void applyTabBackground(boolean isEnabled) {
        TabPagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View footer = binding.footerText;
        View subtitle = binding.subtitleText;

        try {
            if (isEnabled) {
                subtitle.setBackground(ContextCompat.getDrawable(getHostActivity(), R.drawable.selected_tab_bg));
                footer.setBackground(null);
            } else {
                footer.setBackground(ContextCompat.getDrawable(getHostActivity(), R.drawable.selected_tab_bg));
                subtitle.setBackground(null);
            }
        } catch (Exception e) {
        }

    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TabPagerBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(rootBinding.rootLayout);


        // If there is no intent or no extras, isFromDownloads keeps its false default.
        Intent intent = getIntent();

        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                isFromDownloads = extras.getBoolean("isFromDownloads", false);
            }
        }


        AppHelper.logAnalyticsEvent("CHARGING_ANIMATION_SCREEN");
        TabPagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The three labels get ChargingClickListener with codes 0, 1 and 2. The code picks which
        // action runs for this activity.
        binding.subtitleText.setOnClickListener(new ChargingClickListener(this, 0));

        binding.footerText.setOnClickListener(new ChargingClickListener(this, 1));

        binding.iconView.setOnClickListener(new ChargingClickListener(this, 2));

        // Allows the user to swipe between pages as well as tapping tabs.
        binding.viewPager.setUserInputEnabled(true);
        // AppDefaults.isLoading is a global flag; the Sleep mode tile and FavoritesActivity set it
        // to true (all animations), the Charging animations tile and the downloads row to false, so
        // the title and action row show the chooser only for the latter.
        if (AppDefaults.isLoading) {
            binding.titleText.setText(this.getString(R.string.pref_title_all_animation_fragment));
            binding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionLayout.setVisibility(View.GONE);
            binding.titleText.setText(this.getString(R.string.onboard_favorite_animation));

        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Lifecycle lifecycle = this.getLifecycle();
        // The adapter must be set before mediator.attach, because TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter. TaskCallback with code 5
        // configures each tab.
        binding.viewPager.setAdapter(new ChargingPagerAdapter(fragmentManager, lifecycle));
        TabLayoutMediator mediator = new TabLayoutMediator(
                binding.tabLayout, binding.viewPager, new TaskCallback(this, 5)
        );
        mediator.attach();

        // Registered after attach, so it receives page changes from both tab taps and swipes.
        binding.viewPager.registerOnPageChangeCallback(new TabAnalyticsListener());

        if (isFromDownloads) {
            // Index 2 is the third page. ViewPager2 clamps the index to its last item if the
            // adapter has fewer pages.
            binding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Example: coming back from FavoritesActivity, which sets isLoading to true and isEnabled
        // to false, footerText is highlighted. Every other combination of the two flags highlights
        // subtitleText.
        if (AppDefaults.isLoading && !AppDefaults.isEnabled) {
            applyTabBackground(false);
        } else {
            applyTabBackground(true);
        }
    }
}
