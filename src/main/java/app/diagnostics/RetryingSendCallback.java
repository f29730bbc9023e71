/*
 * Wraps a SendCallback so that a failed send is passed to a RetryHandler with the next attempt
 * number, the request function, the URL and the original delegate. A thrown failure and a response
 * outside 200–299 both trigger a retry. Whether the delegate also hears of the failure depends on
 * the handler's suppressFailureCallback flag. Successful responses always reach the delegate.
 */
package app.diagnostics;

import okhttp3.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryingSendCallback implements EventSender.SendCallback {

    public final RetryHandler retrier;
    public final Function1<? super EventSender.SendCallback, Unit> request;
    public final String url;
    public final EventSender.SendCallback delegate;
    /**
     * The attempt this callback belongs to; retries are requested with attempt + 1.
     */
    public final int attempt;

    public RetryingSendCallback(RetryHandler retrier, Function1<? super EventSender.SendCallback, Unit> request, String url, EventSender.SendCallback delegate, int attempt) {
        this.retrier = retrier;
        this.request = request;
        this.url = url;
        this.delegate = delegate;
        this.attempt = attempt;
    }

    @Override
    public void onFailure(Exception e) {
        String message = e.getMessage();
        // E.g. a callback built with attempt 0 asks for attempt 1. A null exception message is
        // passed as "".
        retrier.retry(request, url, delegate, attempt + 1, message == null ? "" : message);

        // The retry is requested first. The delegate hears of the failure only when
        // suppressFailureCallback is true.
        if (this.retrier.suppressFailureCallback) {
            delegate.onFailure(e);
        }
    }

    @Override
    public void onResponse(Response response) {
        // isSuccessful() is false for any status outside 200–299.
        if (!response.isSuccessful()) {
            String statusMessage = "";
            // E.g. 503 with message "Service Unavailable" gives the reason "503 - Service
            // Unavailable"; with an empty message it gives just "503".
            if (response.message().length() > 0) {
                statusMessage = " - " + response.message();
            }
            retrier.retry(request, url, delegate, attempt + 1, response.code() + statusMessage);
        }

        // The delegate gets the response when suppressFailureCallback or isSuccessful() is true; otherwise only the
        // retry runs.
        if (this.retrier.suppressFailureCallback || response.isSuccessful()) {
            delegate.onResponse(response);
        }
    }
}
