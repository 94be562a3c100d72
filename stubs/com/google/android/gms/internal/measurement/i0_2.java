// Stand-in for a type of the Google Analytics for Firebase measurement SDK's script interpreter
// (com.google.android.gms:play-services-measurement, not served here; its own class names are obfuscated, so this
// one keeps the name the app code uses). The "internal.platform" module value.
package com.google.android.gms.internal.measurement;

public final class i0_2 implements n_2 {
}
