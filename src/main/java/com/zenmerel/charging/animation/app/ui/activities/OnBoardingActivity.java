/*
 * Runs a paged introduction and then sends the user to MainActivity. onCreate sets the injected
 * binding as content and loads a native ad only when AppDefaults.IS_NATIVE_SHOW is on. It then
 * gives the pager its lazily built adapter and a page change callback that holds the binding. The
 * activity itself is the click listener for the skip and get-started buttons. Those two clicks and
 * back press each start MainActivity.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import app.adapters.OnBoardingPagerAdapter;

import app.ui.layout.ButtonPagerBinding;

import pager.PageChangeCallback;

import app.listeners.ActivityInjectorCallback;
import app.listeners.DeferredUiAction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.delegate.AppHelper;

import app.battery2.AppDefaults;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import app.binding.BaseActivity;
import app.binding.ReceiverComponent;
import app.binding.ApplicationComponent;

import nativeads.NativeAdController;

import com.zenmerel.charging.animation.app.R;

public final class OnBoardingActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public ButtonPagerBinding binding;
    public NativeAdController nativeSingleController;
    /**
     * Guards injectMembers so the injected fields are assigned only once.
     */
    public boolean injected = false;
    /**
     * Built on first getValue() in onCreate rather than in the constructor, when the activity has
     * no context yet.
     */
    public final Lazy pagerAdapter;

    public OnBoardingActivity() {
        // Injection is tied to the context becoming available, ahead of the binding reads in
        // onCreate.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 10));
        this.pagerAdapter = LazyKt.lazy(new DeferredUiAction(this, 0));
    }

    @Override
    public final void onBackButtonPressed() {
        AppHelper.logAnalyticsEvent("Onboarding_screen_backpress");
        startActivity(new Intent(getHostActivity(), MainActivity.class));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            ReceiverComponent applicationContext = component.singletonComponent;
            preferences = applicationContext.createPreferences();
            internetController = applicationContext.internetControllerProvider.get();
            adManager = applicationContext.adManagerProvider.get();
            interstitialController = applicationContext.interstitialShowControllerProvider.get();
            consentManager = applicationContext.consentManagerProvider.get();
            this.binding = (ButtonPagerBinding) component.buttonPagerBindingProvider.get();
            this.nativeSingleController = applicationContext.nativeAdControllerProvider.get();
        }
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches neither button and ends in the silent return.
        Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
        // Skip starts MainActivity with no analytics event, get-started logs one first, and any
        // other id does nothing.
        if (viewId == null || viewId.intValue() != R.id.skip_button) {
            if (viewId != null && viewId.intValue() == R.id.get_started_button) {
                AppHelper.logAnalyticsEvent("Onboarding_screen_get_start_btn");
                startActivity(new Intent(getHostActivity(), MainActivity.class));
                return;
            }
            return;
        }
        startActivity(new Intent(getHostActivity(), MainActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButtonPagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setContentView(binding.root);
        AppHelper.logAnalyticsEvent("Onboarding_screen_launch");
        // The native ad is requested here only when AppDefaults.IS_NATIVE_SHOW is set.
        if (AppDefaults.IS_NATIVE_SHOW) {
            NativeAdController nativeAdController = this.nativeSingleController;
            if (nativeAdController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeSingleController");
                nativeAdController = null;
            }
            // Uses "MAIN_NATIVE_KEY", the same key PremiumActivity passes on its splash path.
            nativeAdController.loadAd(getHostActivity(), AppDefaults.IS_SMALL_NATIVE_LANDING_ENABLE, "MAIN_NATIVE_KEY");
        }
        ButtonPagerBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pagerBinding = null;
        }
        // Both buttons share this activity's onClick, which tells them apart by view id.
        pagerBinding.skipBtn.setOnClickListener(this);
        pagerBinding.getStartedBtn.setOnClickListener(this);
        ViewPager2 viewPager = pagerBinding.viewPager;
        viewPager.setAdapter((OnBoardingPagerAdapter) this.pagerAdapter.getValue());
        // Adds the page change callback to the pager's callback list
        viewPager.registerOnPageChangeCallback(new PageChangeCallback(pagerBinding, 1));
    }
}
