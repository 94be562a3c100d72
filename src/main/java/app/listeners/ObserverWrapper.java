/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each change is passed straight to the
 * function. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function count as the same observer. Every method branches on kind, but both branches are
 * identical.
 */
package app.listeners;

public final class ObserverWrapper implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public ObserverWrapper(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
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
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // The function's result is ignored; a null function throws NullPointerException
                // here, as it would in equals and hashCode.
                this.function.invoke(value);
                return;
            default:
                this.function.invoke(value);
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                // Equal to any object that implements both interfaces and whose getFunctionDelegate() returns an
                // equal function, whatever its kind. hashCode uses the same function, so equal
                // wrappers hash alike.
                return other instanceof androidx.lifecycle.Observer && other instanceof kotlin.jvm.internal.FunctionAdapter ? this.function.equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
            default:
                return other instanceof androidx.lifecycle.Observer && other instanceof kotlin.jvm.internal.FunctionAdapter ? this.function.equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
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
