// Stand-in for Crashlytics' SettingsController (com.google.firebase:firebase-crashlytics): what loading the
// settings reaches: the parser, the cache file, the request, the context, the current settings and the result that
// waits for them.
package com.google.firebase.crashlytics.internal.settings;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

public final class SettingsController {
    public SettingsJsonParser jsonParser;
    public CachedSettingsIo cacheStore;
    public SettingsRequest request;
    public Context context;
    public final AtomicReference<Settings> currentSettings = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource<Settings>> pendingSettings =
            new AtomicReference<>(new TaskCompletionSource<>());

    public static void logSettings(String message, JSONObject settingsJson) {
        Log.d("FirebaseCrashlytics", message + settingsJson);
    }
}
