// Stand-in for Crashlytics' SettingsJsonParser (com.google.firebase:firebase-crashlytics): reads the settings JSON.
// The expiry is the JSON's "expires_at", else now plus its "cache_duration" seconds (an hour when absent).
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONObject;

public final class SettingsJsonParser {
    public Settings parseSettings(JSONObject json) {
        Settings settings = new Settings(json.optDouble("on_demand_upload_rate_per_minute", 0),
                json.optDouble("on_demand_backoff_base", 0), json.optInt("on_demand_backoff_step_duration_seconds", 0));
        settings.expiresAtMillis = json.has("expires_at") ? json.optLong("expires_at")
                : System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000;
        return settings;
    }
}
