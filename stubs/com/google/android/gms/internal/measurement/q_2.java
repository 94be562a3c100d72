// Stand-in for a type of the Google Analytics for Firebase measurement SDK's script interpreter
// (com.google.android.gms:play-services-measurement, not served here; its own class names are obfuscated, so this
// one keeps the name the app code uses). A function-call node: its name and its
// argument nodes.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class q_2 implements n_2 {
    public String t;
    public ArrayList u = new ArrayList();
}
