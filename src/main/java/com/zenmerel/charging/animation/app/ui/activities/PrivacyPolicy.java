package com.zenmerel.charging.animation.app.ui.activities;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.layout.WebViewBinding;

import app.listeners.ActivityInjectorCallback;
import app.listeners.PrivacyInternetObserverKt;
import app.listeners.PrivacyWebViewClient;

import app.battery2.NetworkMonitor;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.delegate.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import app.binding.BaseActivity;
import app.binding.ReceiverComponent;
import app.binding.ApplicationComponent;

import ads.startup.ConsentManager;
import ads.startup.InternetController;

import ads.AdManager;

import app.ads.interstitial.InterstitialShowController;

/**
 * Shows the privacy policy page in a WebView, or a no-internet view when offline.
 */
public final class PrivacyPolicy extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public WebViewBinding binding;
    public NetworkMonitor networkHelper;
    public boolean injected = false;
    public final String policyUrl;

    public PrivacyPolicy() {
        final PrivacyPolicy privacyPolicy = this;
        privacyPolicy.addOnContextAvailableListener(new ActivityInjectorCallback(privacyPolicy, 13));
        // Fixed for the life of the activity, so every load uses this address.
        this.policyUrl = "https://policy.example/privacy";
    }

    /**
     * Back only closes this screen.
     */
    @Override
    public final void onBackButtonPressed() {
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
            this.binding = (WebViewBinding) component.webViewBindingProvider.get();
            this.networkHelper = (NetworkMonitor) applicationContext.networkMonitorProvider.get();
        }
    }

    /**
     * Throws instead of returning null when the binding has not been set.
     */
    public final WebViewBinding getBinding() {
        WebViewBinding webViewBinding = this.binding;
        if (webViewBinding != null) {
            return webViewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    // Shows the policy page when online, otherwise the no-internet view
    public final void loadPolicyPage() {
        // Visibility uses GONE (8) and VISIBLE (0). The progress bar is always shown or hidden
        // together with the WebView.
        if (internetController.isInternetAvailable()) {
            ((ConstraintLayout) getBinding().noInternet.root).setVisibility(8);
            getBinding().progressBar.setVisibility(0);
            getBinding().webView.setVisibility(0);
            WebView webView = getBinding().webView;
            webView.loadUrl(this.policyUrl);
            webView.setWebViewClient(new PrivacyWebViewClient(this));
            return;
        }
        ((ConstraintLayout) getBinding().noInternet.root).setVisibility(0);
        getBinding().progressBar.setVisibility(8);
        getBinding().webView.setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        AppHelper.logAnalyticsEvent("PRIVACY_SCREEN");
        // The first state comes from a connection check at creation. The observer job started next
        // also receives this activity.
        loadPolicyPage();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrivacyInternetObserverKt.privacyInternetObserver(this, continuation));
    }
}
