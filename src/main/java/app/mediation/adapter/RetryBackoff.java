package app.mediation.adapter;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.ranges.RangesKt;
import kotlin.Pair;

/**
 * Exponential backoff for repeated failures.
 *
 * Measures time in milliseconds.
 * Keeps a separate bucket of failures for each string key.
 */
public class RetryBackoff {

    /**
     * Each key maps to its failure count and the time of its latest failure. Clearing a key
     * returns it to no backoff.
     */
    public final ConcurrentHashMap<String, Pair<Integer, Long>> failureCounts = new ConcurrentHashMap<>();

    public RetryBackoff() {}

    /**
     * Based on the number of failures already recorded,
     * this function computes the exponential backoff,
     * capped at 30 seconds.
     *
     * @param failures the number of recorded failures
     * @return the backoff time in milliseconds
     */
    public final long backoffMillis(int failures) {
        // Math.pow(2, failures) gives 1, 2, 4, 8… which is combined with 30 through coerceAtMost, then
        // turned into milliseconds. For example, 3 failures yields 8 before that step. At 63 or
        // more failures the long cast saturates at Long.MAX_VALUE rather than overflowing.
        return TimeUnit.SECONDS.toMillis(RangesKt.coerceAtMost((long)Math.pow(2, failures), 30L));
    }

    /**
     * Clear failure count of a given bin
     *
     * @param key to group failures by
     */
    public final synchronized void resetFailures(String key) {
        failureCounts.remove(key);
    }

    /**
     * Remaining backoff for a bin
     *
     * @param key to group failures by
     * @return remaining backoff for bin
     */
    public final synchronized long remainingBackoff(String key) {
        // An unknown key has no backoff and returns 0.
        var count = failureCounts.get(key);
        if (count != null) {
            var now = System.currentTimeMillis();
            var backoff = this.backoffMillis(count.getFirst());

            // Time already elapsed since the latest failure is subtracted and the result is
            // floored at 0. For example, 2 failures (4000 ms) recorded 1500 ms ago leaves 2500 ms.
            return Math.max(0L, backoff - (now - count.getSecond()));
        } else {
            return 0L;
        }
    }

    /**
     * Registers a failure with the current timestamp
     *
     * @param key to group failures by
     */
    public final synchronized void recordFailure(String key) {
        var current = failureCounts.get(key);

        if (current == null) {
            failureCounts.put(key, new Pair<>(1, System.currentTimeMillis()));
        } else {
            // Every new failure resets the timestamp, so backoff is measured from the latest
            // failure.
            failureCounts.put(key, new Pair<>(current.getFirst() + 1, System.currentTimeMillis()));
        }
    }
}
