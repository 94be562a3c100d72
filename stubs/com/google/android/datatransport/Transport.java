// Stand-in for DataTransport's Transport (com.google.android.datatransport:transport-api): where events are
// scheduled for sending; the callback hears whether scheduling failed.
package com.google.android.datatransport;

public interface Transport<T> {
    void schedule(Event<T> event, TransportScheduleCallback callback);
}
