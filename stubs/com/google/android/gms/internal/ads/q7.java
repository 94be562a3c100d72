// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// A feature flag: its name and the value it has when nothing overrides it.
package com.google.android.gms.internal.ads;

public final class q7 {
    public final String name;
    public final Object defaultValue;

    public q7(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value: with no flag service here, its default. */
    public Object s() {
        return defaultValue;
    }
}
