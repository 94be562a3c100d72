// Stand-in for Firebase Remote Config's ConfigUpdateListener (com.google.firebase:firebase-config).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
