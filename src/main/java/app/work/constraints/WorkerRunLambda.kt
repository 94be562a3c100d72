package app.work.constraints

import androidx.work.CoroutineWorker

/**
 * Completes the owner's future with the worker's foreground info; the worker
 * provides none, so this always fails.
 */
suspend fun runWorker(
    owner: WorkerOwner,
    worker: CoroutineWorker,
) {
    // The exception propagates to the caller, so the set below is never reached.
    val foregroundInfo: Any = throw IllegalStateException("Not implemented")
    owner.future.set(foregroundInfo)
}
