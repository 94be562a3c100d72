package app.model;

/**
 * Each constant carries an explicit int code that a() returns; code 0 is UNKNOWN.
 */
public enum MessageType implements D4.c_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
