package app.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries an explicit int code that getNumber() returns; code 0 is UNKNOWN_EVENT.
 */
public enum EventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
