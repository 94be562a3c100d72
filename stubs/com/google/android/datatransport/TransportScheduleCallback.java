// Stand-in for DataTransport's TransportScheduleCallback (com.google.android.datatransport:transport-api).
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
