/*
 * Shows a battery detail screen that is filled from two sources once its layout is inflated. The
 * first is a global state LiveData, handled by BatteryUpdateHandler. The second is a coroutine in
 * the lifecycle scope that writes into the same binding. Along the way it logs the screen,
 * requests a small native ad and styles the progress bar and badge. Every binding read goes
 * through getBinding, which throws unless injectMembers has filled the field before onCreate needs
 * it.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zenmerel.charging.animation.app.R;

import app.battery2.AppDefaults;
import androidx.core.content.ContextCompat;
import app.binding.ApplicationComponent;
import app.binding.ReceiverComponent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.delegate.AppHelper;
import app.ui.layout.DetailPanelBinding;
import app.listeners.ActivityInjectorCallback;
import app.listeners.BatteryCapacityCoroutineKt;
import app.listeners.BatteryUpdateHandler;
import app.listeners.ClickHandler;
import app.listeners.ForwardingObserver;
import nativeads.NativeAdActivity;
import nativeads.NativeAdStyle;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryDetailsActivity extends NativeAdActivity {
    /** The constant that this screen's listeners read before they act. */
    public static final int DEFAULT_ID = 0;
    public DetailPanelBinding binding;
    public boolean injected = false;

    public BatteryDetailsActivity() {
        // The callback gets this activity and the code 1. Listeners added with
        // addOnContextAvailableListener are dispatched while ComponentActivity.onCreate runs, so
        // whatever this callback sets is ready once super.onCreate returns.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 1));
    }

    @Override
    public final void onBackButtonPressed() {
        AppHelper.logAnalyticsEvent("Battery_Details_screen_backpress");
        this.finish();
    }

    @Override
    public final void injectMembers() {
        // The guard makes a second call a no-op. The singleton component supplies the preferences,
        // connectivity, ad, interstitial, consent and native-ad objects. The activity component
        // supplies the view binding.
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
            this.binding = (DetailPanelBinding) activityComponent.batteryDetailsBindingProvider.get();
        }
    }

    /**
     * A null binding makes Intrinsics throw an exception naming "binding", so the return null
     * after it is never reached.
     */
    public final DetailPanelBinding getBinding() {
        DetailPanelBinding detailPanelBinding = this.binding;
        if (detailPanelBinding != null) {
            return detailPanelBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().rootLayout);
        AppHelper.logAnalyticsEvent("BATTERY_DETAIL_SCREEN");
        // Requests a native ad under the screen key, gated by the AppDefaults flag. It goes into
        // contentLayout with the SMALL_BOTTOM_CTA style and the label "Battery_Details".
        requestNativeAd(
                "BATTERY_DETAILS_SCREEN_KEY",
                AppDefaults.IS_NATIVE_SMALL_BATTERY_DETAIl,
                getBinding().contentLayout, false, NativeAdStyle.SMALL_BOTTOM_CTA,
                "Battery_Details"
        );
        // If either drawable call throws, the catch only logs a debug message, so onCreate goes on
        // with the layout's default progress drawable and badge instead of failing.
        try {
            getBinding().progressBar.setProgressDrawable(ContextCompat.getDrawable(getHostActivity(), R.drawable.battery_progress_bg_green));

            getBinding().badgeView.setImageResource(R.drawable.ic_flash_charging_24);

        } catch (Exception e) {
            Log.d("TBatteryDetailsActivity", "onCreate: "+e.getMessage());
        }



        DetailPanelBinding binding = getBinding();
        binding.iconView.setOnClickListener(new ClickHandler(this, 1));
        DetailPanelBinding detailBinding = getBinding();
        LiveData stateLiveData = AppDefaults.stateLiveDataA;
        // The handler is built with mode 0, and ForwardingObserver with code 0 passes it each
        // state value. Because this activity is the lifecycle owner, values arrive only while it
        // is started, and the observer is removed when it is destroyed.
        BatteryUpdateHandler updateHandler = new BatteryUpdateHandler(detailBinding, 0, this);
        stateLiveData.observe(this, new ForwardingObserver(0, updateHandler));
        // The coroutine runs on the Main dispatcher and writes into the same detailBinding as
        // the LiveData handler.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> BatteryCapacityCoroutineKt.batteryCapacityCoroutine(
                        this, detailBinding, continuation
                )
        );

    }
}
