/*
 * Exposes a coroutine Job as a ListenableFuture whose result is set by complete; when the job is
 * cancelled or fails, the future is cancelled or fails too.
 */
package app.work

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class JobFuture<R>(
    private val job: Job,
    private val future: SettableFuture<R> = SettableFuture.create()
) : ListenableFuture<R> by future {

    init {
        job.invokeOnCompletion {
            when (it) {
                // Normal completion throws if complete was not called before the job finished.
                null -> require(future.isDone)
                is CancellationException -> future.cancel(true)
                else -> future.setException(it.cause ?: it)
            }
        }
    }

    fun complete(result: R) {
        future.set(result)
    }
}
