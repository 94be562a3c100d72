package app.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries an explicit int code that getNumber() returns; code 0 is UNKNOWN.
 */
public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
