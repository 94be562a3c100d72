// Stand-in for the settings fetch of Crashlytics (com.google.firebase:firebase-crashlytics). No settings server can
// be reached here, so the fetch gets no settings JSON (null), as a failed fetch does.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONObject;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable<JSONObject> {
    public final Object owner;
    public final int kind;

    public CallableTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public JSONObject call() {
        return null;
    }
}
