// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). No messaging service is reached
// here: topic subscriptions are kept in this process and complete at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging getInstance(com.google.firebase.FirebaseApp app) {
        return getInstance();
    }

    /**
     * Takes any string; Firebase Messaging rejects an invalid topic name with
     * IllegalArgumentException.
     */
    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
