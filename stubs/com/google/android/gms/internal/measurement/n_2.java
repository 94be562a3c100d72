// Stand-in for a type of the Google Analytics for Firebase measurement SDK's script interpreter
// (com.google.android.gms:play-services-measurement, not served here; its own class names are obfuscated, so this
// one keeps the name the app code uses). A value or node of the interpreter.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    /** The undefined value. */
    n_2 i = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
