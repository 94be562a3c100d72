package app.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries an explicit int code that getNumber() returns; code 0 is UNKNOWN_OS.
 */
public enum OsType implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int value;

    OsType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
