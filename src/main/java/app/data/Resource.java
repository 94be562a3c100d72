/*
 * Holds one load's outcome as two final fields that the constructor sets once; data is typed
 * Object.
 */
package app.data;

/** The result of one load: its status and, on success, the data. */
public final class Resource {
    public final Status status;
    public final Object data;

    public Resource(Status status, Object data) {
        this.status = status;
        this.data = data;
    }
}
