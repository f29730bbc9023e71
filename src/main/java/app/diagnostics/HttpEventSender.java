/*
 * Serializes protobuf messages and posts them over OkHttp. postEventSync blocks with a per-call
 * timeout; postEvent runs asynchronously and reports the outcome to an EventSender.SendCallback.
 * Both paths use one client that retries on connection failure. The sync path derives a client
 * with its own call timeout for each request.
 */
package app.diagnostics;

import com.google.protobuf.GeneratedMessageV3;
import com.unity3d.mediation.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpEventSender implements EventSender {
  
  /**
   * Clients made from this one with newBuilder share its connection pool and dispatcher.
   */
  public final OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();

  /**
   * Returns null for a null or empty url instead of throwing. Callers must handle null and close a
   * non-null Response; callTimeout caps the whole call, redirects and retries included, at
   * timeoutMillis.
   */
  public Response postEventSync(GeneratedMessageV3 event, String url, int attempt, long timeoutMillis) throws IOException {
    if (url != null && !url.isEmpty()) {
      MediaType CONTENT_TYPE = MediaType.parse("application/protobuf; charset=utf-8");
      RequestBody body = RequestBody.create(event.toByteArray(), CONTENT_TYPE);
      Request request = new Request.Builder().url(url).post(body).build();
      return client.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build().newCall(request).execute();
    } else {
      Logger.severe("Diagnostic url is null or missing for sending request.");
      return null;
    }
  }

  public void postEvent(GeneratedMessageV3 event, String url, SendCallback callback) {
    // An empty url fails synchronously through the callback. url must be non-null, since isEmpty()
    // is called on it.
    if (url.isEmpty() || url.equals("")) {
      Logger.warning("Url is missing in HttpClient.");
      callback.onFailure(new IllegalArgumentException("Url is missing in HttpClient."));
    } else {
      MediaType CONTENT_TYPE = MediaType.parse("application/protobuf; charset=utf-8");
      RequestBody body = RequestBody.create(event.toByteArray(), CONTENT_TYPE);
      try {
        // Request.Builder.url throws IllegalArgumentException for a malformed URL; the catch below
        // passes that to the callback.
        Request request = new Request.Builder().url(url).post(body).build();
        // enqueue runs the call on OkHttp dispatcher threads, so both callback methods run off the
        // caller's thread; the Response is passed on unread and unclosed, so the callback owns
        // closing it.
        client.newCall(request).enqueue(new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            callback.onFailure(e);
          }
          
          @Override
          public void onResponse(Call call, Response response) {
            callback.onResponse(response);
          }
        });
      } catch (IllegalArgumentException e) {
        callback.onFailure(e);
        Logger.info("Url is invalid for sending event. " + e);
      }
    }
  }
}
