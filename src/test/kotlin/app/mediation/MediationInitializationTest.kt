/*
 * Checks SDK initialization against a local MediationServer: the request it sends, the listeners
 * it calls, the adapter it registers, and the diagnostic and tracking events it posts. It also
 * covers how failed fetches and tracking retries behave. Each test builds its own
 * MediationServers, whose constructor clears MediationSdkImpl.instance and points the SDK's URL
 * properties at the server, and stores it so the @After method can stop it. Outcome records
 * callbacks as strings, the helpers decode request bodies the server received, and every wait goes
 * through servers.await because events are posted asynchronously.
 */
package app.mediation

import analytics.ActionEnums
import analytics.EventProtos
import analytics.EventTypeProto
import app.diagnostics.DiagnosticEventReporter
import app.diagnostics.EventSender
import app.diagnostics.HttpEventSender
import app.diagnostics.MediationTrackingClient
import app.diagnostics.RetryHandler
import app.mediation.adapter.MediationSdkImpl
import com.unity3d.mediation.IInitializationListener
import com.unity3d.mediation.InitializationConfiguration
import com.unity3d.mediation.InitializationState
import com.unity3d.mediation.Mediation
import com.unity3d.mediation.errors.SdkInitializationError
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import config.AppInfo
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import mediationserver.MediationServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdkinfo.DefaultSdkVersionProvider

@RunWith(RobolectricTestRunner::class)
class MediationInitializationTest {
    private val app = RuntimeEnvironment.getApplication()
    private var servers: MediationServers? = null

    @After
    fun stop() {
        servers?.stop()
    }

    /**
     * Keeps every callback, "complete" or "failed:<error>", so a test can check both the result
     * and that it came only once.
     */
    private class Outcome : IInitializationListener {
        val calls = mutableListOf<String>()
        override fun onInitializationComplete() { calls += "complete" }
        override fun onInitializationFailed(errorCode: SdkInitializationError, message: String) { calls += "failed:$errorCode" }
    }

    /**
     * MediationServers clears instance, so this is the one created by the test's own
     * Mediation.initialize.
     */
    private fun sdk() = (MediationSdkImpl.instance as MediationSdkImpl)

    private fun initialize(outcome: Outcome) =
        Mediation.initialize(app, InitializationConfiguration("example-game", outcome, mapOf("installation_id" to "install-1")))

    /**
     * Bodies posted to this tracking URL decode as ConfigurationEvent; each action number becomes
     * its enum name without the INITIALIZATION_ACTION_ prefix.
     */
    private fun trackedInitializationActions(server: MediationServer) = server.received(MediationServer.TRACKING[0])
        .map { EventProtos.ConfigurationEvent.PARSER.parseFrom(it.body) }
        .map { ActionEnums.InitializationAction.forNumber(it.action_).name.removePrefix("INITIALIZATION_ACTION_") }

    /**
     * single fails the test when the type arrived zero times or more than once.
     */
    private fun diagnosticEvent(servers: MediationServers, type: EventTypeProto.EventType) =
        servers.diagnosticEvents().single { it.eventType_ == type.number }

    @Test
    fun initializationFetchesTheConfigurationStartsTheAdaptersAndTellsTheListeners() {
        val servers = MediationServers().also { servers = it }
        val outcome = Outcome()
        initialize(outcome)
        // Added after initialize returned but before it finished, this listener is queued and
        // still told "complete".
        val queued = Outcome().also { sdk().getSdk().addInitializationListener(it) }
        // Waiting for the listener, three diagnostics and two tracking posts together keeps the
        // exact-list assertions below from racing late posts.
        servers.await { outcome.calls.isNotEmpty() && servers.diagnostics().size == 3 && trackedInitializationActions(servers.server).size == 2 }

        assertEquals(listOf("complete"), outcome.calls)
        assertEquals(listOf("complete"), queued.calls)
        assertEquals(InitializationState.INITIALIZED, sdk().getSdk().state)
        // single also asserts one initialization request; its protobuf body carries the game id
        // and the installation_id extra from the configuration map.
        val request = Sdk.InitializationRequest.parseFrom(servers.server.received(MediationServer.INITIALIZATION).single().body)
        assertEquals("example-game", request.gameId)
        assertEquals("install-1", request.installationId)
        val bidder = sdk().adapterRegistry.adapters.single()
        assertEquals(Enums.AdNetworkName.STAND_IN, bidder.adNetwork)
        assertTrue(bidder.token.startsWith("stand-in-app:"))
        // Events are posted asynchronously, so they may arrive in any order.
        assertEquals(listOf("ADAPTER_INIT_CALLED", "ADAPTER_INIT_SUCCESS", "MEDIATION_INIT_CALLED"), servers.diagnostics().sorted())
        assertEquals(listOf("INITIALIZE_CALLED", "INITIALIZE_SUCCESS"), trackedInitializationActions(servers.server).sorted())
        // The events carry the app's package name as bundle id, and no ad unit at initialization.
        val initCalled = diagnosticEvent(servers, EventTypeProto.EventType.EVENT_TYPE_MEDIATION_INIT_CALLED)
        assertEquals(app.packageName, initCalled.bundleId)
        assertEquals("", initCalled.adUnitId)
        assertEquals("00000000-0000-0000-0000-000000000000", initCalled.configurationResponseInstanceId)
    }

    @Test
    fun aFailedFetchReportsNetworkErrorAndALaterInitializeTriesAgain() {
        val servers = MediationServers().also { servers = it }
        // Only the first initialization request is failed, so the second initialize below reaches
        // the server normally.
        servers.server.failNext(MediationServer.INITIALIZATION, 1, 503)
        val first = Outcome()
        initialize(first)
        servers.await { first.calls.isNotEmpty() && servers.diagnostics().containsAll(listOf("FAILED_TO_INITIALIZE_SDK", "INSTANTIATION_SERVICE_HTTP_ERROR")) }
        assertEquals(listOf("failed:NETWORK_ERROR"), first.calls)
        // A failed fetch returns the state to UNINITIALIZED rather than a failed state, so a later
        // initialize starts over.
        assertEquals(InitializationState.UNINITIALIZED, sdk().getSdk().state)
        assertEquals("", diagnosticEvent(servers, EventTypeProto.EventType.EVENT_TYPE_FAILED_TO_INITIALIZE_SDK).adUnitId)
        servers.await { trackedInitializationActions(servers.server).contains("INITIALIZE_FAILED") }

        val second = Outcome()
        initialize(second)
        servers.await { second.calls.isNotEmpty() }
        assertEquals(listOf("complete"), second.calls)
        assertEquals(InitializationState.INITIALIZED, sdk().getSdk().state)
    }

    @Test
    fun aConfigurationWithDiagnosticsDisabledStopsTheDiagnosticEvents() {
        val data = Files.createTempDirectory("mediation").toFile()
        // The data directory holds only the game file, edited to turn diagnostics off, and
        // initialization still completes with it.
        File(data, "games").mkdir()
        File(data, "games/example-game.textproto").writeText(
            File("stubs/mediationserver/data/games/example-game.textproto").readText().replace("diagnostics_enabled: true", "diagnostics_enabled: false"))
        val servers = MediationServers(data).also { servers = it }
        val outcome = Outcome()
        initialize(outcome)
        servers.await { outcome.calls.isNotEmpty() && trackedInitializationActions(servers.server).size == 2 && servers.diagnostics().isNotEmpty() }
        // The wait stops at the first diagnostic. The pause gives any further ones time to arrive
        // before asserting that MEDIATION_INIT_CALLED was the only one, without the adapter events
        // seen in the first test.
        Thread.sleep(300)
        assertEquals(listOf("MEDIATION_INIT_CALLED"), servers.diagnostics())
    }

    @Test
    fun aTrackingSendThatGetsAnHttpErrorIsRetriedWithGrowingWaits() {
        val servers = MediationServers().also { servers = it }
        val url = MediationServer.TRACKING[1]
        // The first send and the first retry get HTTP 500, so the third arrival is the one that
        // succeeds.
        servers.server.failNext(url, 2, 500)
        val versions = DefaultSdkVersionProvider(app)
        val appInfo = AppInfo(app.packageName)
        val sender = HttpEventSender()
        // The reporter posts to the same server's DIAGNOSTIC URL, so the HTTP errors appear in
        // servers.diagnostics().
        val diagnostics = DiagnosticEventReporter(servers.server.url() + MediationServer.DIAGNOSTIC, sender, appInfo, versions)
        val tracking = MediationTrackingClient(servers.server.url(), appInfo, sender, diagnostics, versions, RetryHandler(2, 2500, true, false))

        tracking.onConfigurationRequested("game-1", "unit-1", "load-1", "install-1")
        servers.await { servers.server.received(url).size == 3 }
        val arrivals = servers.server.received(url)
        val events = arrivals.map { EventProtos.AdUnitEvent.PARSER.parseFrom(it.body) }
        // The retries resend the same event: one waterfall id across all three arrivals.
        assertEquals(1, events.map { it.waterfallId }.distinct().size)
        assertEquals(ActionEnums.AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUESTED.number, events.first().action_)
        val firstWait = arrivals[1].atMillis - arrivals[0].atMillis
        val secondWait = arrivals[2].atMillis - arrivals[1].atMillis
        // Both gaps must clear their floors of 1900 and 2400 ms, and the second must be longer;
        // the message prints both gaps on failure.
        assertTrue("waits $firstWait then $secondWait", firstWait >= 1900 && secondWait >= 2400 && secondWait > firstWait)
        // One TRACKING_SERVICE_HTTP_ERROR diagnostic per failed attempt, two in all.
        servers.await { servers.diagnostics().count { it == "TRACKING_SERVICE_HTTP_ERROR" } == 2 }
    }

    @Test
    fun aRetryLeavesNoThreadBehind() {
        // Written from the handler's threads and read on the test thread, hence a thread-safe
        // list.
        val threads = CopyOnWriteArrayList<Thread>()
        val ignored = object : EventSender.SendCallback {
            override fun onResponse(response: okhttp3.Response) = Unit
            override fun onFailure(e: Exception) = Unit
        }
        // The first send fails through the callback, which starts a retry. The second send only
        // records its thread and never answers, so nothing more follows.
        RetryHandler(1, 10, true, false).execute({ callback ->
            threads += Thread.currentThread()
            if (threads.size == 1) callback.onFailure(IOException("unreachable"))
        }, "tag", ignored)
        // Polls up to 5 s for the retry; if it never came, threads[1] throws and the test fails.
        val deadline = System.currentTimeMillis() + 5_000
        while (threads.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Once the retry's send block returns, its thread must end within 5 s instead of
        // lingering.
        threads[1].join(5_000)
        assertFalse(threads[1].isAlive)
    }
}
