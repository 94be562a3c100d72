/*
 * Adapts a Kotlin function object to a LiveData Observer, so every change is forwarded to the
 * wrapped handler's invoke. kind only selects the cast: 0–2 expect a BatteryUpdateHandler, 3 a
 * ViewAsStateCallback, and 4 or more an UpdateResultHandler, so a mismatched pair throws
 * ClassCastException on first use. Implementing FunctionAdapter lets equality and hashing follow
 * the wrapped function rather than the wrapper.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ForwardingObserver implements Observer, FunctionAdapter {
   /**
    * Chooses the delegate's expected type; no other behaviour depends on it.
    */
   public final int kind;
   public final Function1 delegate;

   public ForwardingObserver(int kind, Function1 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Returns the wrapped handler after a cast that checks its type against kind.
    */
   @Override
   public final Function1 getFunctionDelegate() {
      switch (this.kind) {
         case 0:
            return (BatteryUpdateHandler) this.delegate;
         case 1:
            return (BatteryUpdateHandler) this.delegate;
         case 2:
            return (BatteryUpdateHandler) this.delegate;
         case 3:
            return (ViewAsStateCallback) this.delegate;
         case 4:
            return (UpdateResultHandler) this.delegate;
         case 5:
            return (UpdateResultHandler) this.delegate;
         default:
            return (UpdateResultHandler) this.delegate;
      }
   }

   /**
    * Passes the new value through unchanged; the handler does any casting of the value itself.
    */
   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            ((BatteryUpdateHandler) this.delegate).invoke(value);
            break;
         case 1:
            ((BatteryUpdateHandler) this.delegate).invoke(value);
            break;
         case 2:
            ((BatteryUpdateHandler) this.delegate).invoke(value);
            break;
         case 3:
            ((ViewAsStateCallback) this.delegate).invoke(value);
            break;
         case 4:
            ((UpdateResultHandler) this.delegate).invoke(value);
            break;
         case 5:
            ((UpdateResultHandler) this.delegate).invoke(value);
            break;
         default:
            ((UpdateResultHandler) this.delegate).invoke(value);
      }
   }

   /**
    * Equal only to another Observer that is also a FunctionAdapter whose delegate equals this
    * one's; anything else, including null, gives false.
    */
   @Override
   public final boolean equals(Object other) {
      boolean isObserver = other instanceof Observer;
      boolean result = false;
      if (isObserver && other instanceof FunctionAdapter) {
         Function1 delegate = this.delegate;
         switch (this.kind) {
            case 0:
               // BatteryUpdateHandler keeps Object.equals, so for kinds 0–2 this compares handler
               // identity.
               return ((BatteryUpdateHandler) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            case 1:
               return ((BatteryUpdateHandler) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            case 2:
               return ((BatteryUpdateHandler) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            case 3:
               result = ((ViewAsStateCallback) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
               break;
            case 4:
               // UpdateResultHandler also keeps Object.equals, so wrappers of kind 4 and up match
               // only when they hold the same handler instance.
               result = ((UpdateResultHandler) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
               break;
            case 5:
               result = ((UpdateResultHandler) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
               break;
            default:
               result = ((UpdateResultHandler) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
         }
      }

      return result;
   }

   /**
    * Hashes the delegate so that wrappers which are equal under equals share a hash code, as
    * hash-based collections require.
    */
   @Override
   public final int hashCode() {
      int hash;
      switch (this.kind) {
         case 0:
            hash = ((BatteryUpdateHandler) this.delegate).hashCode();
            break;
         case 1:
            hash = ((BatteryUpdateHandler) this.delegate).hashCode();
            break;
         case 2:
            hash = ((BatteryUpdateHandler) this.delegate).hashCode();
            break;
         case 3:
            hash = ((ViewAsStateCallback) this.delegate).hashCode();
            break;
         case 4:
            hash = ((UpdateResultHandler) this.delegate).hashCode();
            break;
         case 5:
            hash = ((UpdateResultHandler) this.delegate).hashCode();
            break;
         default:
            hash = ((UpdateResultHandler) this.delegate).hashCode();
      }

      return hash;
   }
}
