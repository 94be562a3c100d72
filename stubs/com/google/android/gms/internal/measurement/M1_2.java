// Stand-in for a type of the Google Analytics for Firebase measurement SDK's script interpreter
// (com.google.android.gms:play-services-measurement, not served here; its own class names are obfuscated, so this
// one keeps the name the app code uses). Turns a statement into its node.
package com.google.android.gms.internal.measurement;

public final class M1_2 {
    private M1_2() {
    }

    public static n_2 f(x1_2 statement) {
        return statement.node;
    }
}
