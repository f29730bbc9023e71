package loading;

import com.unity3d.mediation.errors.AdapterLoadError;

import java.util.concurrent.CountDownLatch;

/**
 * The outcome of one line item's load: the network sets loaded and the ad, or calls onFailed; either
 * way the latch opens.
 */
public final class LoadState {
    public volatile boolean loaded;
    public volatile Object ad;
    public volatile AdapterLoadError error;
    public volatile String message;
    public final CountDownLatch latch = new CountDownLatch(1);

    public void onFailed(AdapterLoadError error, String message) {
        this.error = error;
        this.message = message;
        latch.countDown();
    }
}
