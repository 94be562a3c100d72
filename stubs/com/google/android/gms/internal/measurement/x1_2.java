// Stand-in for a type of the Google Analytics for Firebase measurement SDK's script interpreter
// (com.google.android.gms:play-services-measurement, not served here; its own class names are obfuscated, so this
// one keeps the name the app code uses). A statement of a script, holding the
// node it evaluates to.
package com.google.android.gms.internal.measurement;

public final class x1_2 {
    public final n_2 node;

    public x1_2(n_2 node) {
        this.node = node;
    }
}
