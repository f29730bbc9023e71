package app.diagnostics;

import kotlin.ranges.RangesKt;

import com.unity3d.mediation.logger.Logger;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retry handler with exponential backoff for requests.
 *
 * @param maxRetries Maximum number of retry attempts
 * @param maxWaitTimeMs Maximum wait time between retries in milliseconds
 * @param suppressFailureCallback If true, suppresses the user's final failure callback; each failed
 *                                attempt reaches that callback instead
 * @param enableVerboseLog Enables verbose retry logging
 */
public final class RetryHandler {

    public static final String TAG = Reflection.getOrCreateKotlinClass(RetryHandler.class).getSimpleName();
    public static final long DEFAULT_MAX_WAIT_MS =
            TimeUnit.SECONDS.toMillis(30);

    public final int maxRetries;
    public final long maxWaitTimeMs;
    public final boolean suppressFailureCallback;
    public final boolean enableVerboseLog;

    public RetryHandler() {
        // Mask 15 sets all four bits, so the no-argument handler gets 5 retries, a 30000 ms wait
        // limit, suppressed failure callbacks and verbose logging.
        this(0, 0L, false, false, 15);
    }

    public RetryHandler(int maxRetries, long maxWaitTimeMs, boolean suppressFailureCallback, boolean enableVerboseLog) {
        this.maxRetries = maxRetries;
        this.maxWaitTimeMs = maxWaitTimeMs;
        this.suppressFailureCallback = suppressFailureCallback;
        this.enableVerboseLog = enableVerboseLog;
    }

    // Each bit of the mask selects the default value for the matching parameter.
    public RetryHandler(int maxRetries, long maxWaitTimeMs, boolean suppressFailureCallback, boolean enableVerboseLog, int i) {
        this((i & 1) != 0 ? 5 : maxRetries,
                (i & 2) != 0 ? DEFAULT_MAX_WAIT_MS : maxWaitTimeMs,
                (i & 4) != 0 ? true : suppressFailureCallback,
                (i & 8) != 0 ? true : enableVerboseLog);
    }

    public final void execute(
            Function1<? super EventSender.SendCallback, Unit> request,
            String tag,
            EventSender.SendCallback callback
    ) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The first try runs synchronously on the caller's thread, with attempt 0.
        request.invoke(new RetryingSendCallback(this, request, tag, callback, 0));
    }

    public final void log(String str) {
        // Retry messages are written only when verbose logging is on, and at warning level.
        if (enableVerboseLog) {
            Logger.warning(TAG + ": " + str);
        }
    }

    public final void retry(Function1<? super EventSender.SendCallback, Unit> request,
                      String tag,
                      EventSender.SendCallback callback,
                      int attempt,
                      String error
    ) {
        // Gives up once attempt exceeds maxRetries. The reported total of maxRetries + 1 counts
        // the first try. With suppressFailureCallback set, as in the default handler, the caller's
        // onFailure is never called from here.
        if (attempt > maxRetries) {
            log("Request failed - attempt[" + (maxRetries + 1) + "] " +
                    "tag[" + tag + "] error[" + error + "]");

            if (!suppressFailureCallback) {
                callback.onFailure(
                        new IOException("Request failed after " + (maxRetries + 1) + " attempts: " + tag)
                );
            }
            return;
        }

        // The wait doubles per attempt in whole seconds: attempt 0 gives 1000 ms, 3 gives 8000 ms,
        // and 5 gives 32000 ms, which is above the 30000 ms default limit.
        long computedWait = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, attempt));
        long waitTime = RangesKt.coerceAtMost(computedWait, maxWaitTimeMs);

        log("Request failed - attempt[" + attempt + "] " +
                "tag[" + tag + "] error[" + error + "] retryingIn[" + waitTime + " millis]");

        // Each retry creates its own single-thread scheduler, so the request runs again on that
        // thread rather than the caller's. It is shut down at once: the scheduled retry still runs,
        // and then its thread ends.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(
                new Runnable() {
                    @Override
                    public final void run() {
                        RetryHandler self = RetryHandler.this;
                        Function1 requestFn = request;
                        String s = tag;
                        EventSender.SendCallback cb = callback;
                        int nextAttempt = attempt;
                        Objects.requireNonNull(self);
                        requestFn.invoke(new RetryingSendCallback(self, requestFn, s, cb, nextAttempt));
                    }
                },
                waitTime,
                TimeUnit.MILLISECONDS
        );
        scheduler.shutdown();
    }
}
