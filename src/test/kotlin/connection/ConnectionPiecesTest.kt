/*
 * Checks two small connection helpers on their own, without a network: a tracker of failed routes
 * and a failure that gathers connect exceptions. Every use of route() builds a fresh Route, so the
 * tracker test passes only if routes are matched by equality rather than by identity. The failure
 * test fixes which exception becomes the cause, which one is reported as the last, and where the
 * later ones are attached.
 */
package connection

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory
import okhttp3.Address
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.Dns
import okhttp3.Protocol
import okhttp3.Route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ConnectionPiecesTest {
    private fun route() = Route(
        Address("example.com", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, Authenticator.NONE,
            null, listOf(Protocol.HTTP_1_1), listOf(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault()),
        Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.com", 80))

    @Test
    fun trackerRemembersAFailedRouteUntilItConnects() {
        val tracker = FailedRouteTracker()
        tracker.addFailedRoute(route())
        assertTrue(tracker.containsFailedRoute(route()))
        tracker.removeFailedRoute(route())
        assertFalse(tracker.containsFailedRoute(route()))
    }

    @Test
    fun connectFailureKeepsTheFirstAsCauseAndTheLastApart() {
        val first = IOException("first")
        val second = IOException("second")
        val failure = ConnectFailure(first)
        failure.addConnectException(second)
        assertSame(first, failure.cause)
        assertSame(second, failure.getLastConnectException())
        // The later exception is also attached to the first one as suppressed, so the cause alone
        // still carries both.
        assertEquals(listOf(second), first.suppressed.toList())
    }
}
