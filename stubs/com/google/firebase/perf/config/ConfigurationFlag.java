// Stand-in for Firebase Performance's ConfigurationFlag (com.google.firebase:firebase-perf): a configuration
// setting named by the keys under which the device cache and the manifest metadata hold it. No key by default.
package com.google.firebase.perf.config;

public abstract class ConfigurationFlag<T> {
    public String getDeviceCacheFlag() {
        return null;
    }

    public String getMetadataFlag() {
        return null;
    }
}
