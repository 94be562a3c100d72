// Stand-in for Crashlytics' SettingsRequest (com.google.firebase:firebase-crashlytics): the build's instance id
// that a settings request carries.
package com.google.firebase.crashlytics.internal.settings;

public final class SettingsRequest {
    public String instanceId;
}
