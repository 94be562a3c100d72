// Stand-in for a type of the Google Analytics for Firebase measurement SDK's script interpreter
// (com.google.android.gms:play-services-measurement, not served here; its own class names are obfuscated, so this
// one keeps the name the app code uses). The "require" function, which looks
// modules up in the object it is built on.
package com.google.android.gms.internal.measurement;

public final class v4_2 implements n_2 {
    public final t2_2 modules;

    public v4_2(t2_2 modules) {
        this.modules = modules;
    }
}
