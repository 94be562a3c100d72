// Stand-in for a type of the Google Analytics for Firebase measurement SDK's script interpreter
// (com.google.android.gms:play-services-measurement, not served here; its own class names are obfuscated, so this
// one keeps the name the app code uses). An object value whose properties are
// kept in a map.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class t2_2 implements n_2 {
    public Map t;
}
