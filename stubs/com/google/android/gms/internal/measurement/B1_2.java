// Stand-in for a type of the Google Analytics for Firebase measurement SDK's script interpreter
// (com.google.android.gms:play-services-measurement, not served here; its own class names are obfuscated, so this
// one keeps the name the app code uses). Checks that an evaluation has a scope.
package com.google.android.gms.internal.measurement;

public final class B1_2 {
    private B1_2() {
    }

    public static void h(Scope scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
