package app.model;

/**
 * Each constant carries an explicit int code that a() returns; code 0 is UNKNOWN_OS.
 */
public enum OsType implements D4.c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int value;

    OsType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
