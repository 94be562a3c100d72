// Stand-in for Crashlytics' SessionReportingCoordinator (com.google.firebase:firebase-crashlytics): holds the
// persistence of the session reports.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

public final class SessionReportingCoordinator {
    public CrashlyticsReportPersistence persistence;
}
