/*
 * Chains the steps through callbacks instead of waiting in between. The interstitial is loaded
 * right after initialize is called and shown from its load callback; its close starts the rewarded
 * load, whose load callback shows the rewarded ad. A single done flag, set by the rewarded close
 * and by each load or show failure, is what servers.await polls. After that the diagnostics are
 * printed and the servers stopped. The MediationServers instance is created before anything else
 * and stopped last.
 */
package example

import android.app.Activity
import app.mediation.MediationServers
import com.unity3d.mediation.IInitializationListener
import com.unity3d.mediation.IInterstitialAdLoadListener
import com.unity3d.mediation.IInterstitialAdShowListener
import com.unity3d.mediation.IReward
import com.unity3d.mediation.IRewardedAdLoadListener
import com.unity3d.mediation.IRewardedAdShowListener
import com.unity3d.mediation.ImpressionEventPublisher
import com.unity3d.mediation.InitializationConfiguration
import com.unity3d.mediation.InterstitialAd
import com.unity3d.mediation.Mediation
import com.unity3d.mediation.RewardedAd
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.SdkInitializationError
import com.unity3d.mediation.errors.ShowError
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The mediation library's example, as an embedding app uses it, against the stand-ins of stubs/:
 * initialize, then load and show an interstitial and a rewarded ad, printing every callback.
 * Run with: mvn -B test -Dtest=MediationExample (not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
class MediationExample {
    @Test
    fun run() {
        val servers = MediationServers()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Read by the wait at the end; only the callbacks that end the run set it.
        var done = false
        // Subscribed before initialize, so impressions of both ads are printed; the safe calls
        // print null when an impression carries no data.
        ImpressionEventPublisher.subscribe { unit, data -> println("impression of $unit: revenue ${data?.revenue} ${data?.currency}") }

        // The listener only prints, and the interstitial load below is requested without waiting
        // for it.
        Mediation.initialize(activity, InitializationConfiguration("example-game", object : IInitializationListener {
            override fun onInitializationComplete() = println("initialized")
            override fun onInitializationFailed(errorCode: SdkInitializationError, message: String) = println("initialization failed: $errorCode $message")
        }, mapOf("installation_id" to "example-installation")))

        // Created up front but loaded only after the interstitial has closed, so the two ads are
        // not loading at the same time.
        val rewarded = RewardedAd(activity, "rewarded-unit")
        // Declared before the load chain so that the rewarded load callback can pass it to show.
        val rewardedShow = object : IRewardedAdShowListener {
            override fun onRewardedShowed(ad: RewardedAd) = println("rewarded showed")
            override fun onRewardedClicked(ad: RewardedAd) = println("rewarded clicked")
            // Closing the rewarded ad is the normal end of the run.
            override fun onRewardedClosed(ad: RewardedAd) { println("rewarded closed"); done = true }
            override fun onRewardedFailedShow(ad: RewardedAd, error: ShowError, message: String) { println("rewarded failed to show: $error"); done = true }
            // A reward is printed but does not end the run; only the close or a failure does.
            override fun onUserRewarded(ad: RewardedAd, reward: IReward) = println("user rewarded: ${reward.amount} ${reward.type}")
        }
        val interstitial = InterstitialAd(activity, "interstitial-unit")
        interstitial.load(object : IInterstitialAdLoadListener {
            override fun onInterstitialLoaded(ad: InterstitialAd) {
                println("interstitial loaded")
                // Shown straight from its load callback, on the ad that was loaded.
                ad.show(object : IInterstitialAdShowListener {
                    override fun onInterstitialShowed(ad: InterstitialAd) = println("interstitial showed")
                    override fun onInterstitialClicked(ad: InterstitialAd) = println("interstitial clicked")
                    override fun onInterstitialClosed(ad: InterstitialAd) {
                        println("interstitial closed")
                        // The rewarded load starts only once the interstitial has closed.
                        rewarded.load(object : IRewardedAdLoadListener {
                            override fun onRewardedLoaded(ad: RewardedAd) { println("rewarded loaded"); ad.show(rewardedShow) }
                            override fun onRewardedFailedLoad(ad: RewardedAd, error: LoadError, message: String) { println("rewarded failed to load: $error"); done = true }
                        })
                    }
                    override fun onInterstitialFailedShow(ad: InterstitialAd, error: ShowError, message: String) { println("interstitial failed to show: $error"); done = true }
                })
            }
            override fun onInterstitialFailedLoad(ad: InterstitialAd, error: LoadError, message: String) { println("interstitial failed to load: $error"); done = true }
        })

        // Waits until one of the ending callbacks sets done.
        servers.await { done }
        // Prints what the servers collected while the ads ran.
        println("diagnostic events received by the stand-in: ${servers.diagnostics()}")
        servers.stop()
    }
}
