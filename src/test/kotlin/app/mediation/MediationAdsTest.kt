/*
 * Drives the mediation SDK's interstitial and rewarded ads end to end under Robolectric against a
 * local MediationServer. It checks listener callbacks, ad states, published impressions,
 * diagnostic events and tracking posts. A test calls start, which records the MediationServers,
 * subscribes the impression listener and initializes the SDK; the @After method undoes the first
 * two and stops the server. Every listener appends a short tag to the shared events list. Tests
 * wait on that list through servers.await, which idles the main looper between checks, so the
 * asserted order is the order in which the callbacks ran.
 */
package app.mediation

import android.app.Activity
import com.unity3d.mediation.AdState
import com.unity3d.mediation.IImpressionListener
import com.unity3d.mediation.IInterstitialAdLoadListener
import com.unity3d.mediation.IInterstitialAdShowListener
import com.unity3d.mediation.IReward
import com.unity3d.mediation.IRewardedAdLoadListener
import com.unity3d.mediation.IRewardedAdShowListener
import com.unity3d.mediation.ImpressionData
import com.unity3d.mediation.ImpressionEventPublisher
import com.unity3d.mediation.InitializationConfiguration
import com.unity3d.mediation.InitializationState
import com.unity3d.mediation.InterstitialAd
import com.unity3d.mediation.Mediation
import com.unity3d.mediation.RewardedAd
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.ShowError
import analytics.ActionEnums
import analytics.EventProtos
import app.mediation.adapter.MediationSdkImpl
import java.io.File
import java.nio.file.Files
import mediationserver.MediationServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.AdStateManager

@RunWith(RobolectricTestRunner::class)
class MediationAdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Stays null in stateRules, which never calls start, so stop uses a safe call.
     */
    private var servers: MediationServers? = null
    /**
     * Shared by every listener and empty at the start of each test, which loadInterstitial's wait
     * relies on.
     */
    private val events = mutableListOf<String>()
    private val impressions = mutableListOf<Pair<String, ImpressionData?>>()
    /**
     * Held as one object so stop can unsubscribe exactly the listener that start subscribed.
     */
    private val impressionListener = IImpressionListener { unit, data -> impressions += unit to data }

    @After
    fun stop() {
        // The publisher is reached statically and outlives this test instance, so without this a
        // finished test's listener would keep collecting.
        ImpressionEventPublisher.unsubscribe(impressionListener)
        servers?.stop()
    }

    /**
     * The servers field is set first because await callers and loadInterstitial read it. Tests
     * that need edited data or queued failures build their own MediationServers and pass it in.
     */
    private fun start(servers: MediationServers = MediationServers()): MediationServers {
        this.servers = servers
        ImpressionEventPublisher.subscribe(impressionListener)
        initializeSdk()
        return servers
    }

    /**
     * The game id matches games/example-game.textproto in the server data, which one test edits.
     * No initialization listener is passed.
     */
    private fun initializeSdk() = Mediation.initialize(app, InitializationConfiguration("example-game", null, mapOf("installation_id" to "install-1")))

    /**
     * Polls the SDK singleton until it reports INITIALIZED, so loads that follow don't overlap
     * initialization; aLoadCalledBeforeInitializationCompletesWaitsForIt is the test that skips
     * this.
     */
    private fun initialized(servers: MediationServers) =
        servers.await { (MediationSdkImpl.instance as MediationSdkImpl).getSdk().state == InitializationState.INITIALIZED }

    private val interstitialLoad = object : IInterstitialAdLoadListener {
        override fun onInterstitialLoaded(ad: InterstitialAd) { events += "loaded" }
        // The error's name goes into the tag, e.g. "failed:NO_FILL".
        override fun onInterstitialFailedLoad(ad: InterstitialAd, error: LoadError, message: String) { events += "failed:$error" }
    }
    private val interstitialShow = object : IInterstitialAdShowListener {
        override fun onInterstitialShowed(ad: InterstitialAd) { events += "showed" }
        override fun onInterstitialClicked(ad: InterstitialAd) { events += "clicked" }
        override fun onInterstitialClosed(ad: InterstitialAd) { events += "closed" }
        override fun onInterstitialFailedShow(ad: InterstitialAd, error: ShowError, message: String) { events += "failedShow:$error" }
    }

    /**
     * Waits for the first event of either kind, so it returns after a fill or a failure and the
     * caller asserts which one happened.
     */
    private fun loadInterstitial(unit: String): InterstitialAd {
        val ad = InterstitialAd(activity, unit)
        ad.load(interstitialLoad)
        servers!!.await { events.isNotEmpty() }
        return ad
    }

    @Test
    fun interstitialLoadsShowsAndPublishesItsImpression() {
        initialized(start())
        val ad = loadInterstitial("interstitial-unit")
        assertEquals(listOf("loaded"), events)
        assertEquals(AdState.LOADED, ad.adState)

        ad.show(interstitialShow)
        servers!!.await { events.contains("closed") }
        // The flow includes one click between showed and closed. Closing returns the ad to
        // UNLOADED, so showing it again would need another load.
        assertEquals(listOf("loaded", "showed", "clicked", "closed"), events)
        assertEquals(AdState.UNLOADED, ad.adState)
        // single() fails unless exactly one impression was published for the one show; revenue is
        // compared as the string "1.5".
        val (unit, data) = impressions.single()
        assertEquals("interstitial-unit", unit)
        assertEquals("1.5", data!!.revenue)
        assertEquals("USD", data.currency)
        // The show's tracking events: shown, impression, click and completion, each once.
        val shown = listOf("AD_SHOWN", "IMPRESSION", "CLICK", "COMPLETE")
        // Tracking posts arrive asynchronously, so the test waits for all four first. Filtering
        // drops other line item actions, and sorting both sides ignores arrival order.
        servers!!.await { trackedLineItemActions().containsAll(shown) }
        assertEquals(shown.sorted(), trackedLineItemActions().filter { it in shown }.sorted())
    }

    /**
     * Decodes each body posted to this tracking URL as a LineItemEvent and turns its action number
     * into the enum name without its prefix, e.g. LINE_ITEM_ACTION_CLICK becomes CLICK.
     */
    private fun trackedLineItemActions() = servers!!.server.received(MediationServer.TRACKING[3])
        .map { ActionEnums.LineItemAction.forNumber(EventProtos.LineItemEvent.PARSER.parseFrom(it.body).action_).name.removePrefix("LINE_ITEM_ACTION_") }

    @Test
    fun showBeforeAnyLoadIsRefused() {
        initialized(start())
        val ad = InterstitialAd(activity, "interstitial-unit")
        ad.show(interstitialShow)
        // A show on an unloaded ad calls no listener method at all, not even
        // onInterstitialFailedShow, and leaves the state UNLOADED.
        assertEquals(emptyList<String>(), events)
        assertEquals(AdState.UNLOADED, ad.adState)

        // The refused show leaves the same ad object able to load and show normally.
        ad.load(interstitialLoad)
        servers!!.await { events == listOf("loaded") }
        ad.show(interstitialShow)
        servers!!.await { events.contains("closed") }
    }

    @Test
    fun rewardedLoadsShowsAndRewards() {
        val servers = start()
        initialized(servers)
        // Rewards are kept apart from events as "type:amount", so the callback order asserted
        // below is unaffected by them.
        val rewards = mutableListOf<String>()
        val ad = RewardedAd(activity, "rewarded-unit")
        ad.load(object : IRewardedAdLoadListener {
            override fun onRewardedLoaded(ad: RewardedAd) { events += "loaded" }
            override fun onRewardedFailedLoad(ad: RewardedAd, error: LoadError, message: String) { events += "failed:$error" }
        })
        servers.await { events.isNotEmpty() }
        assertEquals(AdState.LOADED, ad.adState)
        ad.show(object : IRewardedAdShowListener {
            override fun onRewardedShowed(ad: RewardedAd) { events += "showed" }
            override fun onRewardedClicked(ad: RewardedAd) { events += "clicked" }
            override fun onRewardedClosed(ad: RewardedAd) { events += "closed" }
            override fun onRewardedFailedShow(ad: RewardedAd, error: ShowError, message: String) { events += "failedShow:$error" }
            override fun onUserRewarded(ad: RewardedAd, reward: IReward) { rewards += "${reward.type}:${reward.amount}" }
        })
        servers.await { events.contains("closed") }
        assertEquals(listOf("loaded", "showed", "clicked", "closed"), events)
        assertEquals(listOf("coins:10"), rewards)
        assertEquals(AdState.UNLOADED, ad.adState)
        assertEquals("rewarded-unit", impressions.single().first)
        // Diagnostic posts trail the callbacks, hence the wait; await throws after ten seconds,
        // which fails the test.
        servers.await { servers.diagnostics().contains("REWARDED_ADUNIT_USER_REWARDED") }
    }

    @Test
    fun aWaterfallWhoseFirstLineItemFailsLoadsTheSecond() {
        val servers = start()
        initialized(servers)
        // The listener hears only "loaded" even though an adapter load failed; that failure shows
        // only as an ADAPTER_LOAD_FAILED diagnostic, and impressionData names the line item that
        // filled.
        val ad = loadInterstitial("interstitial-unit")
        assertEquals(listOf("loaded"), events)
        assertEquals("video", ad.impressionData.adSourceInstance)
        assertEquals("li-video", ad.impressionData.lineItemId)
        servers.await { servers.diagnostics().containsAll(listOf("ADAPTER_LOAD_FAILED", "WATERFALL_LOADED_DEPTH", "INTERSTITIAL_ADUNIT_LOADED")) }
    }

    @Test
    fun aWaterfallWhereEveryLineItemFailsFailsTheLoad() {
        val servers = start()
        initialized(servers)
        // Both adapter loads fail (two ADAPTER_LOAD_FAILED events), and the listener gets NO_FILL
        // rather than an adapter error.
        val ad = loadInterstitial("empty-unit")
        assertEquals(listOf("failed:NO_FILL"), events)
        assertEquals(AdState.UNLOADED, ad.adState)
        servers.await { servers.diagnostics().count { it == "ADAPTER_LOAD_FAILED" } == 2 && servers.diagnostics().contains("INTERSTITIAL_ADUNIT_LOAD_FAILED") }
    }

    @Test
    fun aLoadCalledBeforeInitializationCompletesWaitsForIt() {
        // The data is copied to a temporary directory so the delay can be edited without touching
        // the shared data directory.
        val data = Files.createTempDirectory("mediation").toFile()
        File("stubs/mediationserver/data").copyRecursively(data)
        // Raising the delay from 0 to 500 ms keeps initialization under way when load is called;
        // this relies on the file containing that exact line.
        File(data, "games/example-game.textproto").apply { writeText(readText().replace("initialization_delay_in_milliseconds: 0", "initialization_delay_in_milliseconds: 500")) }
        start(MediationServers(data))
        val ad = InterstitialAd(activity, "interstitial-unit")
        ad.load(interstitialLoad)
        // Checked right after load returns: the SDK is still INITIALIZING, so the "loaded" below
        // shows the load waited instead of failing.
        assertEquals(InitializationState.INITIALIZING, (MediationSdkImpl.instance as MediationSdkImpl).getSdk().state)
        servers!!.await { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)
    }

    @Test
    fun aFailedInitializationFailsTheLoadWithSdkNotInitialized() {
        val servers = MediationServers()
        // Two failures are queued before start, covering both the initialization that start begins
        // and the one that initializeSdk begins below.
        servers.server.failNext(MediationServer.INITIALIZATION, 2, 500)
        start(servers)
        val ad = InterstitialAd(activity, "interstitial-unit")
        ad.load(interstitialLoad)
        // A load waits for the initialization under way, or, when that already failed, for the next
        // one: either way it hears of a failed initialization.
        initializeSdk()
        servers.await { events.isNotEmpty() }
        // The load reports SDK_NOT_INITIALIZED, not the HTTP error behind it.
        assertEquals(listOf("failed:SDK_NOT_INITIALIZED"), events)
    }

    @Test
    fun anAdUnitOfTheOtherFormatFailsWithNetworkError() {
        initialized(start())
        val ad = loadInterstitial("rewarded-unit")
        // Loading a rewarded unit as an interstitial ends in NETWORK_ERROR and leaves the ad
        // UNLOADED.
        assertEquals(listOf("failed:NETWORK_ERROR"), events)
        assertEquals(AdState.UNLOADED, ad.adState)
    }

    @Test
    fun stateRules() {
        val state = AdStateManager("unit")
        assertFalse(state.canShow())
        assertEquals(AdState.UNLOADED, state.state.get())
        // canLoad and canShow are test-and-set: a true answer also takes the transition. That is
        // why the second canLoad is false, and why a second canShow is false once the state is
        // SHOWING.
        assertTrue(state.canLoad())
        assertFalse(state.canLoad())
        assertFalse(state.canShow())
        // The end of a load is simulated with setState; after it only a show is allowed.
        state.setState(AdState.LOADED)
        assertFalse(state.canLoad())
        assertTrue(state.canShow())
        assertEquals(AdState.SHOWING, state.state.get())
        assertFalse(state.canShow())
        assertFalse(state.canLoad())
    }
}
