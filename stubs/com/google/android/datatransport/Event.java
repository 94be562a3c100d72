// Stand-in for DataTransport's Event (com.google.android.datatransport:transport-api): a payload with a priority.
package com.google.android.datatransport;

public final class Event<T> {
    private final T payload;
    private final Priority priority;

    private Event(T payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    public static <T> Event<T> ofUrgent(T payload) {
        return new Event<>(payload, Priority.HIGHEST);
    }
}
