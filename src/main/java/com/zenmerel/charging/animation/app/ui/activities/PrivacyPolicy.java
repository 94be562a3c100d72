/*
 * Shows a fixed policy page in a WebView, or a no-internet view when the device is offline.
 * onCreate sets the content, logs the screen and calls loadPolicyPage once. It then starts
 * privacyInternetObserver with this activity in the lifecycle scope, so the observer is cancelled
 * when the activity is destroyed. All view access goes through getBinding, which throws if
 * injection has not set the binding.
 */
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
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.delegate.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import app.binding.BaseActivity;
import app.binding.ReceiverComponent;
import app.binding.ApplicationComponent;

public final class PrivacyPolicy extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public WebViewBinding binding;
    public NetworkMonitor networkHelper;
    /**
     * Guards injectMembers so the injected fields are assigned only once.
     */
    public boolean injected = false;
    /**
     * Final and set in the constructor; loadPolicyPage loads this value each time it takes the
     * online branch.
     */
    public final String policyUrl;

    public PrivacyPolicy() {
        // Injection is tied to the context becoming available, ahead of the getBinding calls in
        // onCreate.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 13));
        this.policyUrl = "https://policy.example/privacy";
    }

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
            internetController = applicationContext.internetControllerProvider.get();
            adManager = applicationContext.adManagerProvider.get();
            interstitialController = applicationContext.interstitialShowControllerProvider.get();
            consentManager = applicationContext.consentManagerProvider.get();
            this.binding = (WebViewBinding) component.webViewBindingProvider.get();
            this.networkHelper = applicationContext.networkMonitorProvider.get();
        }
    }

    /**
     * Returns the injected binding or throws the uninitialized-property exception, so callers
     * never receive null.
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
        // Visibility uses GONE and VISIBLE. The progress bar is always shown or hidden
        // together with the WebView.
        if (internetController.isInternetAvailable()) {
            getBinding().noInternet.root.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.VISIBLE);
            getBinding().webView.setVisibility(View.VISIBLE);
            WebView webView = getBinding().webView;
            webView.loadUrl(this.policyUrl);
            webView.setWebViewClient(new PrivacyWebViewClient(this));
            return;
        }
        // Offline branch: only the no-internet view is shown, and no load is issued.
        getBinding().noInternet.root.setVisibility(View.VISIBLE);
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().webView.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        AppHelper.logAnalyticsEvent("PRIVACY_SCREEN");
        loadPolicyPage();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrivacyInternetObserverKt.privacyInternetObserver(this, continuation));
    }
}
