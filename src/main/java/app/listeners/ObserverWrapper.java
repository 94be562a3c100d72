package app.listeners;

/**
 * Adapts a function into an observer. Both kind branches behave the same in every method.
 */
public final class ObserverWrapper implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public ObserverWrapper(int i, kotlin.jvm.functions.Function1 function) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Forwards each value to the function unchanged.
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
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
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? this.function.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : false;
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
