package app.diagnostics;

import com.google.protobuf.j0_2;
import com.unity3d.mediation.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import k8.a0_2;
import k8.b0_2;
import k8.e_2;
import k8.f_2;
import k8.w_2;
import k8.x_2;
import k8.z_2;

/**
 * Posts serialized protobuf events over HTTP, with one client shared by all calls.
 */
public class HttpEventSender implements EventSender {
  
  public final x_2 client = new x_2.a_2().G(true).a();

  /**
   * Blocking send. For a null or empty url it returns null and makes no request, so callers must
   * check the result.
   */
  public b0_2 postEventSync(j0_2 event, String url, int attempt, long timeoutMillis) throws IOException {
    if (url != null && !url.isEmpty()) {
      w_2 CONTENT_TYPE = w_2.e("application/protobuf; charset=utf-8");
      a0_2 body = a0_2.c(event.toByteArray(), CONTENT_TYPE);
      z_2 request = new z_2.a_2().g(url).e(body).a();
      return client.C().b(timeoutMillis, TimeUnit.MILLISECONDS).a().D(request).f();
    } else {
      Logger.severe("Diagnostic url is null or missing for sending request.");
      return null;
    }
  }

  /**
   * Non-blocking send. An empty url, or an IllegalArgumentException while building or queuing the
   * request, reaches callback.onFailure on the calling thread. A null url throws
   * NullPointerException from isEmpty().
   */
  public void postEvent(j0_2 event, String url, SendCallback callback) {
    if (url.isEmpty() || url.equals("")) {
      Logger.warning("Url is missing in HttpClient.");
      callback.onFailure(new IllegalArgumentException("Url is missing in HttpClient."));
    } else {
      w_2 CONTENT_TYPE = w_2.e("application/protobuf; charset=utf-8");
      a0_2 body = a0_2.c(event.toByteArray(), CONTENT_TYPE);
      try {
        z_2 request = new z_2.a_2().g(url).e(body).a();
        client.D(request).x(new f_2() {
          @Override
          public void a(e_2 call, IOException e) {
            callback.onFailure(e);
          }
          
          @Override
          public void b(e_2 call, b0_2 response) {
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
