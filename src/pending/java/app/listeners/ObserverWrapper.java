package app.listeners;

/**
 * Adapts a function into an observer. Both kind branches behave the same in every method.
 */
public final class ObserverWrapper implements androidx.lifecycle.G_2, r6.g_2 {
    public final int kind;
    public final q6.l_2 function;

    public ObserverWrapper(int i, q6.l_2 function) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final q6.l_2 a() {
        switch (this.kind) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                // Forwards each value to the function unchanged.
                this.function.g(obj);
                return;
            default:
                this.function.g(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Equal to any object that implements both interfaces and whose a() returns an
                // equal function, whatever its kind. hashCode uses the same function, so equal
                // wrappers hash alike.
                return obj instanceof androidx.lifecycle.G_2 && obj instanceof r6.g_2 ? this.function.equals(((r6.g_2) obj).a()) : false;
            default:
                return obj instanceof androidx.lifecycle.G_2 && obj instanceof r6.g_2 ? this.function.equals(((r6.g_2) obj).a()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
