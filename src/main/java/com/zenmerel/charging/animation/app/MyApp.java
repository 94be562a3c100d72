/*
 * Application class that builds the dependency component in its constructor. During onCreate it
 * fills its preference store, coroutine scope and app-open callback from that component, and it
 * wraps the base context with the locale from LocaleUtils. Its activity lifecycle callbacks keep
 * currentActivity pointing at the most recently started or resumed activity. After each change
 * they recompute the shared AppDefaults.isVisible flag, which marks whether the current screen is
 * one where ads may appear.
 */
package com.zenmerel.charging.animation.app;

import kotlinx.coroutines.CoroutineScope;

import app.prefs.FcmRegistrationStore;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.gms.ads.AdActivity;
import com.zenmerel.charging.animation.app.ui.activities.AnimationActivity;
import com.zenmerel.charging.animation.app.ui.activities.PermissionsActivity;
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity;

import suppliers.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ReceiverComponent;

import ads.callback.OnCompleteCallback;

import app.battery2.AppDefaults;
import app.battery2.LocaleUtils;

public final class MyApp extends Application implements GeneratedComponentManager<Object>, Application.ActivityLifecycleCallbacks {
    /**
     * Static handle to the application context; it stays null until onCreate has run.
     */
    public static Context appContext;
    public Activity currentActivity;
    public CoroutineScope coroutineScope;
    public final ApplicationComponentManager componentManager;
    public boolean isDependenciesInitialized;
    public boolean isFirebaseInitialized;
    public boolean isPermissionsGranted;
    public boolean isAppOpenRegistered;
    public OnCompleteCallback mAppOpenManager;
    public boolean isSettingsOpened;
    public FcmRegistrationStore sharedPreference;

    public MyApp() {
        isDependenciesInitialized = false;
        // Built in the constructor, before any lifecycle call, so generatedComponent works even
        // while onCreate is still running.
        componentManager = new ApplicationComponentManager(new DependencyProvider(this));
    }
    /**
     * Returns the store set by initDependencies and throws an uninitialized-property exception if
     * read before that.
     */
    public final FcmRegistrationStore getSharedPreference() {
        FcmRegistrationStore fcmRegistrationStore = sharedPreference;
        if (fcmRegistrationStore != null) {
            return fcmRegistrationStore;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
            throw null;
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // A null base is passed up unchanged; otherwise the locale-adjusted context from
        // LocaleUtils becomes the base.
        if (base == null) {
            super.attachBaseContext(base);
            return;
        }
        super.attachBaseContext(LocaleUtils.applyLocale(base));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
        updateAdEligibility();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
        // isRunning is cleared on every resume and set on every pause, so it is true only in the
        // gap between one activity pausing and the next one resuming.
        AppDefaults.isRunning = false;
        updateAdEligibility();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppDefaults.isRunning = true;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cleared only when the destroyed activity is the stored one, so destroying an older
        // activity in the back stack keeps the reference to the visible one.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
        updateAdEligibility();
    }

    public final void updateAdEligibility() {
        // True only when the current activity is none of the four listed screens. With no activity
        // stored, every instanceof test fails, so after the last activity is destroyed the flag
        // becomes true.
        AppDefaults.isVisible =  !(this.currentActivity instanceof AdActivity) &&
                !(this.currentActivity instanceof SplashAppActivity) &&
                !(this.currentActivity instanceof PermissionsActivity) &&
                !(this.currentActivity instanceof AnimationActivity);
    }

    public final void initDependencies() {
        // The flag makes the component lookups happen once; Application.onCreate is invoked below
        // because the override that calls this method does not call super itself.
        if (!isDependenciesInitialized) {
            isDependenciesInitialized = true;
            ReceiverComponent applicationComponent = (ReceiverComponent) componentManager.generatedComponent();
            sharedPreference = applicationComponent.createPreferences();
            coroutineScope = applicationComponent.coroutineScopeProvider.get();
            mAppOpenManager = (OnCompleteCallback) applicationComponent.onCompleteCallbackProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        initDependencies();
        appContext = getApplicationContext();
    }
}
