package app.model;

/**
 * Each constant carries an explicit int code that a() returns; code 0 is UNKNOWN_EVENT.
 */
public enum EventType implements D4.c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
