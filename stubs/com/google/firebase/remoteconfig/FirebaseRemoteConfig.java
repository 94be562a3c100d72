// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config). No config server
// can be reached here, so a fetch fails as it does offline and the app keeps its own defaults. Only a test's own
// call to setTemplateForTest publishes a template: later fetches get it, and the real-time listeners are told of
// the update, as the real SDK does. activate makes the fetched values the active ones; a key without an active
// value reads false / 0. The Tasks are those of play-services-tasks.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final Set<ConfigUpdateListener> updateListeners = new LinkedHashSet<>();
    private Map<String, String> template;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private boolean fetchedPending;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Test hook: publishes a template (key to value); the update listeners hear of it. Only tests call it. */
    public static void setTemplateForTest(Map<String, Object> values) {
        FirebaseRemoteConfig config = getInstance();
        List<ConfigUpdateListener> listeners;
        synchronized (config) {
            config.template = new HashMap<>();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                config.template.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            config.fetch();
            listeners = new ArrayList<>(config.updateListeners);
        }
        // Every key in the template is reported, changed or not, and removed keys are not;
        // Firebase Remote Config reports only the keys that differ from the active values.
        Set<String> keys = new LinkedHashSet<>(values.keySet());
        for (ConfigUpdateListener listener : listeners) {
            config.mainHandler.post(() -> listener.onUpdate(() -> keys));
        }
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * The stored settings are never read, so the minimum fetch interval by which Firebase Remote
     * Config throttles fetches does not apply here.
     */
    public synchronized Task<Void> fetch() {
        if (template == null) {
            return Tasks.forException(new FirebaseRemoteConfigException("No config server can be reached."));
        }
        fetched.clear();
        fetched.putAll(template);
        fetchedPending = true;
        return Tasks.forResult(null);
    }

    /** Answers true when fetched values became active, false when there was nothing new to activate. */
    public synchronized Task<Boolean> activate() {
        if (!fetchedPending) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        fetchedPending = false;
        return Tasks.forResult(true);
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        // Only "true", in any case, and "1" read true; Firebase Remote Config also reads t, yes, y
        // and on as true.
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public synchronized long getLong(String key) {
        String value = active.get(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
        return () -> {
            synchronized (FirebaseRemoteConfig.this) {
                updateListeners.remove(listener);
            }
        };
    }
}
