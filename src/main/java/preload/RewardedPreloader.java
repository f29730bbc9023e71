package preload;

import android.app.Activity;

/** Readies what the next rewarded ad needs, after each load. */
public interface RewardedPreloader {
    void preload(Activity activity);
}
