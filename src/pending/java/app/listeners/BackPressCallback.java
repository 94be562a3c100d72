package app.listeners;

public final class BackPressCallback extends c.v_2 {
    /**
     * Has an empty body. The constructor passes its flag to the superclass unchanged.
     */
    @Override
    public final void b() {
    }

    public BackPressCallback(boolean z) {
        super(z);
    }
}
