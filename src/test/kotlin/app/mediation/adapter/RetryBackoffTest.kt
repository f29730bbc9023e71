/*
 * Checks that RetryBackoff doubles from 1000 ms per failure (8000 at 3) and caps at 30000 from 5
 * on. It also checks per-key failure counts: two failures leave about 4 s of remaining wait, and a
 * reset clears it.
 */
package app.mediation.adapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RetryBackoffTest {
    @Test
    fun backoffDoublesUpToThirtySecondsAndResets() {
        val backoff = RetryBackoff()
        assertEquals(1000L, backoff.backoffMillis(0))
        assertEquals(8000L, backoff.backoffMillis(3))
        assertEquals(30000L, backoff.backoffMillis(5))
        assertEquals(30000L, backoff.backoffMillis(100))

        assertEquals(0L, backoff.remainingBackoff("k"))
        backoff.recordFailure("k")
        backoff.recordFailure("k")
        val remaining = backoff.remainingBackoff("k")
        assertTrue("two failures wait about 4 s, was $remaining", remaining in 3000L..4000L)
        backoff.resetFailures("k")
        assertEquals(0L, backoff.remainingBackoff("k"))
    }
}
