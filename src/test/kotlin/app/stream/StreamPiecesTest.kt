/*
 * Checks how Settings fills in defaults and merges, and the message of StreamResetException.
 */
package app.stream

import okhttp3.internal.http2.ErrorCode
import org.junit.Assert.assertEquals
import org.junit.Test

class StreamPiecesTest {
    @Test
    fun mergeKeepsWhatTheOtherLeavesUnsetAndUnsetValuesUseDefaults() {
        val empty = Settings()
        assertEquals(Int.MAX_VALUE, empty.maxConcurrentStreams)
        assertEquals(65535, empty.maxInitialWindowSize)
        assertEquals(-1, empty.maxHeaderTableSize)
        // maxFrameSize falls back to the default passed in when the value is unset.
        assertEquals(16384, empty.maxFrameSize(16384))

        val a = Settings().set(Settings.INITIAL_WINDOW_SIZE, 1000).set(Settings.HEADER_TABLE_SIZE, 0)
        val b = Settings().set(Settings.INITIAL_WINDOW_SIZE, 2000).set(Settings.MAX_CONCURRENT_STREAMS, 7).set(12, 5)
        // b's values overwrite a's (window 2000), a keeps what b leaves unset (header table 0),
        // and the id-12 value from b is not counted in size 3.
        a.merge(b)
        assertEquals(2000, a.maxInitialWindowSize)
        assertEquals(0, a.maxHeaderTableSize)
        assertEquals(7, a.maxConcurrentStreams)
        assertEquals(3, a.size())
    }

    @Test
    fun resetMessageNamesTheErrorCode() {
        val e = StreamResetException(ErrorCode.CANCEL)
        assertEquals("stream was reset: CANCEL", e.message)
        assertEquals(ErrorCode.CANCEL, e.errorCode)
    }
}
