// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config). No config server
// can be reached here, so the served template is the defaults: a fetch completes with the default values, activate
// makes the fetched values the active ones, and a key with no value reads as false / 0, as in the real SDK. The
// Tasks are those of play-services-tasks. No real-time updates arrive, so update listeners are only kept.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final Set<ConfigUpdateListener> updateListeners = new LinkedHashSet<>();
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

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> fetch() {
        fetched.clear();
        fetched.putAll(defaults);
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
        String value = valueOf(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public synchronized long getLong(String key) {
        String value = valueOf(key);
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

    private String valueOf(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }
}
