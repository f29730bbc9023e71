package app.diagnostics;

import k8.b0_2;

import v7.l_2;

/**
 * Wraps the callback for one send attempt and asks the retrier for attempt + 1 on failure; attempt
 * 2 retries as 3.
 */
public final class RetryingSendCallback implements EventSender.SendCallback {

    public final RetryHandler retrier;
    public final l_2 request;
    public final String url;
    public final EventSender.SendCallback delegate;
    public final int attempt;

    public RetryingSendCallback(RetryHandler retrier, l_2 request, String url, EventSender.SendCallback delegate, int attempt) {
        this.retrier = retrier;
        this.request = request;
        this.url = url;
        this.delegate = delegate;
        this.attempt = attempt;
    }

    @Override
    public void onFailure(Exception e) {
        String message = e.getMessage();
        retrier.retry(request, url, delegate, attempt + 1, message == null ? "" : message);

        // The retry is requested first. The delegate hears of the failure only when
        // suppressCallback is true.
        if (this.retrier.suppressCallback) {
            delegate.onFailure(e);
        }
    }

    @Override
    public void onResponse(b0_2 response) {
        if (!response.N()) {
            String statusMessage = "";
            if (response.O().length() > 0) {
                statusMessage = " - " + response.O();
            }
            retrier.retry(request, url, delegate, attempt + 1, response.v() + statusMessage);
        }

        // The delegate gets the response when suppressCallback or N() is true; otherwise only the
        // retry runs.
        if (this.retrier.suppressCallback || response.N()) {
            delegate.onResponse(response);
        }
    }
}
