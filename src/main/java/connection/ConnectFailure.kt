/*
 * Gathers IOExceptions from repeated connect attempts: the first is the cause and receives each
 * later one as suppressed, while the latest is also kept on its own.
 */
package connection

import java.io.IOException

internal class ConnectFailure(firstConnectException: IOException) : RuntimeException(firstConnectException) {
    private val firstConnectException = firstConnectException
    private var lastConnectException = firstConnectException

    fun addConnectException(e: IOException) {
        firstConnectException.addSuppressed(e)
        lastConnectException = e
    }

    fun getFirstConnectException(): IOException {
        return firstConnectException
    }

    fun getLastConnectException(): IOException {
        return lastConnectException
    }
}
