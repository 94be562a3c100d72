/*
 * Runs a wallpaper service that hands each engine request a new LiveWallpaperEngine built on this
 * service. On creation it first takes a preferences store from a Hilt service component and keeps
 * it for getSharedPreference. The component manager is built lazily, once, and shared by every
 * later call to generatedComponent. getSharedPreference throws until onCreate has filled the
 * store.
 */
package com.zenmerel.charging.animation.app.services.wallpaper;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import app.binding.FragmentComponent;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.prefs.FcmRegistrationStore;
import app.imaging.LiveWallpaperEngine;

import kotlin.jvm.internal.Intrinsics;

public final class LiveWallpaperService extends WallpaperService implements GeneratedComponentManager<Object> {

    public volatile ServiceComponentManager componentManager;
    public FcmRegistrationStore mySharedPreference;
    public final Object componentLock;
    public boolean injected;
    public final Handler mainHandler;

    public LiveWallpaperService() {
        this.componentLock = new Object();
        this.injected = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Gives back the store set in onCreate. While the field is still null, Intrinsics throws an
     * exception naming "mySharedPreference", so the return null after it is never reached.
     */
    public final FcmRegistrationStore getSharedPreference() {
        FcmRegistrationStore fcmRegistrationStore = this.mySharedPreference;
        if (fcmRegistrationStore != null) {
            return fcmRegistrationStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
        return null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the second null check inside the lock let
        // two racing threads build only one ServiceComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag makes injection run only once per instance. It runs before super.onCreate, so
        // the store is set before the base service does its own setup.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent serviceComponent = (FragmentComponent) generatedComponent();
            this.mySharedPreference = serviceComponent.receiverComponent.createPreferences();
        }
        super.onCreate();
    }

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        return new LiveWallpaperEngine(this);
    }
}
