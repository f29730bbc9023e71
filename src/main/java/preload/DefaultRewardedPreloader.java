package preload;

import android.app.Activity;

/**
 * The preloader the SDK uses by default: there is nothing to ready ahead of a load, so it does
 * nothing.
 */
public final class DefaultRewardedPreloader implements RewardedPreloader {
    @Override
    public void preload(Activity activity) {
    }
}
