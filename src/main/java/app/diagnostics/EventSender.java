package app.diagnostics;

import k8.b0_2;

/**
 * Only defines the completion callback; sending itself lives in HttpEventSender.
 */
public interface EventSender {
    interface SendCallback {
        void onFailure(Exception e);
        void onResponse(b0_2 response);
    }
}
