// Stand-in for a type of the Google Analytics for Firebase measurement SDK's script interpreter
// (com.google.android.gms:play-services-measurement, not served here; its own class names are obfuscated, so this
// one keeps the name the app code uses). A scope of named values, with its
// parent and the evaluator that runs in it.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class Scope {
    public final Scope parent;
    public final Object evaluator;
    private final HashMap<String, n_2> values = new HashMap<>();

    public Scope(Scope parent, Object evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public Scope createChild() {
        return new Scope(this, evaluator);
    }

    public void define(String name, n_2 value) {
        values.put(name, value);
    }
}
