// Stand-in for Firebase Remote Config's ConfigUpdate (com.google.firebase:firebase-config).
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
