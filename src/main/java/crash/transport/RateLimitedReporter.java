/*
 * Sends Crashlytics reports through DataTransport and keeps a permit count derived from the
 * settings' on-demand upload rate and backoff step. sendReport schedules each report as an urgent
 * event and passes completion to ReportSendListener. That listener waits for delivery for reports
 * sent within two seconds of construction. refillPermits moves the permit count by the number of
 * backoff intervals that have elapsed, in a direction set by whether the executor's queue is full.
 */
package crash.transport;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.Settings;

public final class RateLimitedReporter {
   public final double refillRate;
   public final double maxCapacity;
   public final ArrayBlockingQueue queue;
   public final ThreadPoolExecutor executor;
   public final long intervalMs;
   public final OnDemandCounter onDemandCounter;
   public int permits;
   public long lastRefillMs;
   public final int queueCapacity;
   public final long startTimeMs;
   public final Transport<CrashlyticsReport> transport;

   public RateLimitedReporter(Transport<CrashlyticsReport> transport, Settings settings, OnDemandCounter onDemandCounter) {
      // The rate must be at least 1. It is truncated to the queue capacity, and ArrayBlockingQueue
      // throws for a capacity below 1. For example, a rate of 10.0 gives a capacity of 10.
      double maxCapacity = settings.onDemandUploadRatePerMinute;
      // Converts the step to milliseconds, for example 60 s to 60000 ms. A step of 0 makes the
      // division in refillPermits throw ArithmeticException.
      long intervalMs = settings.onDemandBackoffStepDurationSeconds * 1000L;
      this.maxCapacity = maxCapacity;
      this.refillRate = settings.onDemandBackoffBase;
      this.intervalMs = intervalMs;
      this.transport = transport;
      this.onDemandCounter = onDemandCounter;
      this.startTimeMs = SystemClock.elapsedRealtime();

      this.queueCapacity = (int)maxCapacity;
      this.queue = new ArrayBlockingQueue(queueCapacity);
      // One worker thread drains a bounded queue. The queue's fill state drives refillPermits.
      this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);

      this.permits = 0;
      this.lastRefillMs = 0L;
   }

   public final int refillPermits() {
      // The first call starts the clock, so it counts zero intervals.
      if (this.lastRefillMs == 0) {
         this.lastRefillMs = System.currentTimeMillis();
      }

      // Counts whole intervals since the last change. For example, 130000 ms elapsed with a 60000
      // ms step gives 2.
      int count = (int)((System.currentTimeMillis() - this.lastRefillMs) / intervalMs);
      // With permits at 5 and 2 intervals elapsed, a full queue raises the count to 7, capped at
      // 100. Otherwise the count drops to 3, floored at 0.
      if (queue.size() == queueCapacity) {
         count = Math.min(100, permits + count);
      } else {
         count = Math.max(0, permits - count);
      }

      // The timestamp resets only when the count changes, so partial intervals keep adding up
      // until a change happens.
      if (this.permits != count) {
         this.permits = count;
         this.lastRefillMs = System.currentTimeMillis();
      }
      return count;
   }

   public final void sendReport(CrashlyticsReportWithSessionId report, TaskCompletionSource completion) {
      String message = "Sending report through Google DataTransport: " + report.getSessionId();
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
         Log.d("FirebaseCrashlytics", message, null);
      }

      // Only reports sent in the first two seconds after construction make the listener wait for
      // delivery.
      boolean isFirst = SystemClock.elapsedRealtime() - this.startTimeMs < 2000L;

      Event<CrashlyticsReport> event = Event.ofUrgent(report.getReport());
      ReportSendListener listener = new ReportSendListener(this, completion, isFirst, report);
      this.transport.schedule(event, listener);
   }
}
