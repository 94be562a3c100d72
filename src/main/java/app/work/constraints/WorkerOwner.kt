package app.work.constraints

import androidx.work.impl.utils.futures.SettableFuture

/** The worker side whose future runWorker completes. */
class WorkerOwner(val future: SettableFuture<Any>)
