package app.mediation

import android.os.Looper
import analytics.EventProto
import app.mediation.adapter.MediationSdkImpl
import java.io.File
import mediationserver.MediationServer
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in servers and points the SDK's settings at them; stop() undoes both. */
class MediationServers(dataDir: File = File("stubs/mediationserver/data")) {
    val server = MediationServer(dataDir)

    init {
        MediationSdkImpl.instance = null
        System.setProperty("mediation.diagnosticsUrl", server.url() + MediationServer.DIAGNOSTIC)
        System.setProperty("mediation.trackingUrl", server.url())
        System.setProperty("mediation.configurationUrl", server.url())
    }

    fun stop() {
        MediationSdkImpl.instance = null
        listOf("mediation.diagnosticsUrl", "mediation.trackingUrl", "mediation.configurationUrl").forEach(System::clearProperty)
        server.stop()
    }

    /** The diagnostic events received so far. */
    fun diagnosticEvents(): List<EventProto.Event> = server.received(MediationServer.DIAGNOSTIC).map { EventProto.Event.PARSER.parseFrom(it.body) }

    /** The diagnostic events received so far, by event type name. */
    fun diagnostics(): List<String> = diagnosticEvents()
        .map { analytics.EventTypeProto.EventType.forNumber(it.eventType_).name.removePrefix("EVENT_TYPE_") }

    /** Runs the main looper until condition holds. */
    fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out; diagnostics so far: ${diagnostics()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
