// Stand-in for Crashlytics' CrashlyticsReport (com.google.firebase:firebase-crashlytics): the report a crash
// produces; its contents are not used here.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
