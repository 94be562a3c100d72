// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// Where the flags are read: every flag has its default here.
package com.google.android.gms.internal.ads;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(q7 flag) {
            return flag.s();
        }

        public Object read(q7 flag) {
            return flag.s();
        }
    }
}
