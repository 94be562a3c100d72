/*
 * Shows a feedback screen. Once injectMembers has filled the binding, onCreate inflates the
 * layout, logs the screen and attaches FeedbackClickListener with code 0 to the back button and
 * code 1 to the submit button.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import android.os.Bundle;

import app.binding.ApplicationComponent;
import app.binding.ReceiverComponent;
import app.delegate.AppHelper;
import app.ui.layout.RadioOptionsBinding;
import app.listeners.ActivityInjectorCallback;
import app.listeners.FeedbackClickListener;
import nativeads.NativeAdActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivity extends NativeAdActivity {
    public RadioOptionsBinding binding;
    public boolean injected = false;

    public FeedbackActivity() {
        // The code 8 tells this callback which activity it serves. It is dispatched during
        // super.onCreate, so the binding is set before onCreate reads it.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 8));
    }

    @Override
    public final void injectMembers() {
        // The guard keeps a second call from fetching new instances. The binding comes from the
        // activity component, and the rest from the singleton component.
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
            this.binding = (RadioOptionsBinding) activityComponent.feedbackBindingProvider.get();
        }
    }

    /**
     * Throws an exception naming "binding" while the field is null, so the return null is never
     * reached.
     */
    public final RadioOptionsBinding getBinding() {
        RadioOptionsBinding radioOptionsBinding = this.binding;
        if (radioOptionsBinding != null) {
            return radioOptionsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each getBinding call returns the same field. All three need injection to have finished
        // inside super.onCreate, or the first call throws.
        this.setContentView(this.getBinding().rootLayout);
        AppHelper.logAnalyticsEvent("FEEDBACK_SCREEN");
        this.getBinding().backButton.setOnClickListener(new FeedbackClickListener(this, 0));
        this.getBinding().submitButton.setOnClickListener(new FeedbackClickListener(this, 1));
    }
}
