/*
 * Checks that JobFuture follows its Job: the value passed to complete is returned once the job
 * completes, and cancelling the job cancels the future.
 */
package app.work

import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class JobFutureTest {
    @Test
    fun futureFollowsTheJob() {
        val done = Job()
        val completed = JobFuture<String>(done)
        completed.complete("done")
        done.complete()
        assertEquals("done", completed.get())

        val cancelledJob = Job()
        val cancelled = JobFuture<String>(cancelledJob)
        cancelledJob.cancel()
        assertTrue(cancelled.isCancelled)

        val failedJob = Job()
        val failed = JobFuture<String>(failedJob)
        // The IOException wrapped in a RuntimeException comes back one level unwrapped, as the
        // cause of the ExecutionException.
        failedJob.completeExceptionally(RuntimeException(IOException("disk")))
        try {
            failed.get()
            fail("a failed job fails the future")
        } catch (e: ExecutionException) {
            assertTrue(e.cause is IOException)
        }
    }
}
