/*
 * Shows the premium screen and starts billing work. onCreate reads fromSplash and loads a native
 * ad only when the screen came from the splash flow and native ads are on. It animates the cursor
 * image, underlines the privacy text and attaches handlers to that text, the first card and the
 * cancel image. It then starts two coroutines. ReconnectBillingCoroutine runs in the billing
 * manager's own scope, and PremiumLaunchJob runs with the binding in this activity's lifecycle
 * scope, which is cancelled when the activity is destroyed.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.layout.CardsBinding;

import app.listeners.ActivityInjectorCallback;
import app.listeners.PremiumClickHandler;
import app.listeners.PremiumLaunchJob;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.LifecycleOwnerKt;

import app.delegate.AppHelper;

import app.battery2.AppDefaults;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.BaseActivity;
import app.binding.ReceiverComponent;
import app.binding.ApplicationComponent;

import ads.startup.ConsentManager;
import ads.startup.InternetController;

import ads.AdManager;

import app.ads.interstitial.InterstitialShowController;

import nativeads.NativeAdController;

import ads.billing.AdsBillingManager;
import ads.billing.ReconnectBillingCoroutine;

public final class PremiumActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public CardsBinding binding;
    public AdsBillingManager productsPurchaseHelper;
    public NativeAdController nativeSingleController;
    /**
     * Decides both the native ad request and whether back press opens MainActivity before
     * finishing.
     */
    public boolean fromSplash;
    /**
     * Guards injectMembers so the injected fields are assigned only once.
     */
    public boolean injected = false;

    public PremiumActivity() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 12));
    }

    @Override
    public final void onBackButtonPressed() {
        // Only the splash path opens MainActivity; otherwise finishing returns to the previous
        // screen.
        if (this.fromSplash) {
            startActivity(new Intent(getHostActivity(), MainActivity.class));
        }
        finish();
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            ReceiverComponent applicationContext = component.singletonComponent;
            preferences = applicationContext.createPreferences();
            internetController = (InternetController) applicationContext.internetControllerProvider.get();
            adManager = (AdManager) applicationContext.adManagerProvider.get();
            interstitialController = (InterstitialShowController) applicationContext.interstitialShowControllerProvider.get();
            consentManager = (ConsentManager) applicationContext.consentManagerProvider.get();
            this.binding = (CardsBinding) component.cardsBindingProvider.get();
            this.productsPurchaseHelper = (AdsBillingManager) applicationContext.adsBillingManagerProvider.get();
            this.nativeSingleController = (NativeAdController) applicationContext.nativeAdControllerProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setContentView(binding.root);
        AppHelper.logAnalyticsEvent("PREMIUM_SCREEN");
        Intent intent = getIntent();
        // A missing intent or extra is treated as a non-splash launch.
        this.fromSplash = intent != null ? intent.getBooleanExtra("fromSplash", false) : false;
        // Both conditions are needed, so a launch from inside the app never requests this ad.
        if (this.fromSplash && AppDefaults.IS_NATIVE_SHOW) {
            NativeAdController nativeAdController = this.nativeSingleController;
            if (nativeAdController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeSingleController");
                nativeAdController = null;
            }
            nativeAdController.loadAd(getHostActivity(), AppDefaults.IS_SMALL_NATIVE_LANDING_ENABLE, "MAIN_NATIVE_KEY");
        }
        // Slides the cursor from 0 to 50 px along x and back. INFINITE repeats without end and REVERSE
        // reverses each pass, so one full sweep takes 2 × 950 = 1900 ms.
        Animation animation = new TranslateAnimation(0.0f, 50.0f, 0.0f, 0.0f);
        animation.setDuration(950L);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        CardsBinding cardsBinding = this.binding;
        if (cardsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardsBinding = null;
        }
        cardsBinding.imgCursor.startAnimation(animation);
        CardsBinding cardsBinding2 = this.binding;
        if (cardsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardsBinding2 = null;
        }
        // Puts the remove-ads image into the selected view state.
        cardsBinding2.imgRemoveAds.setSelected(true);
        MaterialTextView privacyPolicyText = cardsBinding2.txtPrivacyPolicy;
        // ORs in the underline flag and keeps whatever paint flags are already set.
        privacyPolicyText.setPaintFlags(privacyPolicyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyPolicyText.setOnClickListener(new PremiumClickHandler(this, 0));
        cardsBinding2.cardContainer1.setOnClickListener(new PremiumClickHandler(this, 2));
        cardsBinding2.imgCancel.setOnClickListener(new PremiumClickHandler(this, 1));
        AdsBillingManager adsBillingManager = this.productsPurchaseHelper;
        if (adsBillingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsPurchaseHelper");
            adsBillingManager = null;
        }
        // This job uses the billing manager's scope, so this activity's lifecycle does not bound
        // it.
        BuildersKt.launch(adsBillingManager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectBillingCoroutine(adsBillingManager, null));
        // Tied to this activity's lifecycle, so the job is cancelled on destroy; it receives the
        // same binding whose views were set up above.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumLaunchJob(cardsBinding2, this, null));
    }
}
