@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work.constraints

import androidx.work.CoroutineWorker

/**
 * Runs the worker and completes its future with the result or the failure.
 */
suspend fun callWorker(worker: CoroutineWorker) {
    // runCatching also catches CancellationException, so cancellation completes the future
    // exceptionally.
    runCatching { worker.future.set(worker.doWork()) }.onFailure { worker.future.setException(it) }
}
