/*
 * Runs as a coroutine block that writes a captured capacity value into the details panel's
 * subtitle as a whole number. create copies the binding and amount into a fresh instance for each
 * start, and invoke runs that instance's body immediately and returns Unit.
 */
package app.listeners;

import android.widget.TextView;

import app.ui.layout.DetailPanelBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MahLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DetailPanelBinding binding;
   public final double amount;

   public MahLabelUpdater(DetailPanelBinding binding, double amount, Continuation completion) {
      super(2, completion);
      this.binding = binding;
      this.amount = amount;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new MahLabelUpdater(this.binding, this.amount, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      MahLabelUpdater updater = (MahLabelUpdater) this.create((CoroutineScope) scope, (Continuation) completion);
      updater.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any view is touched.
      ResultKt.throwOnFailure(result);
      DetailPanelBinding binding = this.binding;
      TextView subtitleText = binding.subtitleText;
      // The cast truncates toward zero, so 3999.7 is shown as "3999 mAH"; values beyond int range
      // clamp to the int limits.
      String label = (int) this.amount + " mAH";
      subtitleText.setText(label);
      return Unit.INSTANCE;
   }
}
