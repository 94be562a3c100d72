// Stand-in for Crashlytics' CachedSettingsIo (com.google.firebase:firebase-crashlytics): the file the settings are
// cached in.
package com.google.firebase.crashlytics.internal.settings;

import java.io.File;

public final class CachedSettingsIo {
    public File value;
}
