// Stand-in for DataTransport's Priority (com.google.android.datatransport:transport-api).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
