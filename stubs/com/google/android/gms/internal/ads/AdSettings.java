// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// The shared ad settings, which read the flags.
package com.google.android.gms.internal.ads;

public final class AdSettings {
    public static final AdSettings shared = new AdSettings();
    public final FlagRegistry.Flags flags = FlagRegistry.instance.flags;
}
