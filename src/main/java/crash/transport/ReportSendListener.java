/*
 * Completes a report's TaskCompletionSource once DataTransport has handled scheduling. A
 * scheduling error becomes the task's exception. Otherwise the task's result is the report. When
 * waitForDelivery is set, it first forces pending events out on a separate thread and blocks the
 * calling thread for up to two seconds before completing.
 */
package crash.transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.ForcedSender;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

public final class ReportSendListener implements TransportScheduleCallback {
   public final RateLimitedReporter reporter;
   public final TaskCompletionSource callback;
   public final boolean waitForDelivery;
   public final CrashlyticsReportWithSessionId report;

   public ReportSendListener(RateLimitedReporter reporter, TaskCompletionSource callback, boolean waitForDelivery, CrashlyticsReportWithSessionId report) {
      this.reporter = reporter;
      this.callback = callback;
      this.waitForDelivery = waitForDelivery;
      this.report = report;
   }

   @Override
   public final void onSchedule(Exception exception) {
      if (exception != null) {
         this.callback.setException(exception);
         return;
      }

      if (this.waitForDelivery) {
         CountDownLatch latch = new CountDownLatch(1);
         // The thread forces the scheduled reports out, then releases the latch.
         new Thread(() -> {
            // Pushes this reporter transport's scheduled events out at highest priority, blocking
            // only the helper thread.
            ForcedSender.sendBlocking(this.reporter.transport, Priority.HIGHEST);
            latch.countDown();
         }).start();
         // Wait up to two seconds for the latch, keep waiting through interrupts and restore the flag afterwards.
         boolean interrupted = false;
         try {
            long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
            long deadline = System.nanoTime() + remainingNanos;
            while (true) {
               try {
                  // On timeout the await returns false and the loop ends anyway, so the result is
                  // set even if delivery has not finished.
                  latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                  break;
               } catch (InterruptedException e) {
                  // The remaining time is recomputed from the fixed deadline, so interrupts do not
                  // stretch the total wait beyond about two seconds.
                  remainingNanos = deadline - System.nanoTime();
                  interrupted = true;
               }
            }
         } finally {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }

      this.callback.setResult(this.report);
   }
}
