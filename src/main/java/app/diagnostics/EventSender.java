/*
 * Holds only the callback type through which HTTP send outcomes are reported.
 */
package app.diagnostics;

import okhttp3.Response;

public interface EventSender {
    interface SendCallback {
        void onFailure(Exception e);
        void onResponse(Response response);
    }
}
