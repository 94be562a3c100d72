// Stand-in for a type of the Google Analytics for Firebase measurement SDK's script interpreter
// (com.google.android.gms:play-services-measurement, not served here; its own class names are obfuscated, so this
// one keeps the name the app code uses). A group of commands (the names in a)
// that the interpreter dispatches to it. No script engine runs here: the group names its commands, and running one
// fails as unsupported.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class s_2 {
    public final int group;
    public final ArrayList a = new ArrayList();

    public s_2(int group) {
        this.group = group;
    }

    public n_2 b(String name, Scope scope, ArrayList arguments) {
        throw new UnsupportedOperationException("Command not supported here: " + name);
    }
}
