// Stand-in for DataTransport's ForcedSender (com.google.android.datatransport:transport-runtime). No transport
// backend exists here, so there is nothing scheduled to force out: the call returns at once.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;

public final class ForcedSender {
    private ForcedSender() {
    }

    public static void sendBlocking(Transport<?> transport, Priority priority) {
    }
}
