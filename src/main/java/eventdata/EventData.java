/*
 * Immutable pair; payload is typed Object, so a reader casts it to what the event carries.
 */
package eventdata;

/**
 * The event that EventHandler names: its name and its payload.
 */
public final class EventData {
    public final String name;
    public final Object payload;

    public EventData(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
