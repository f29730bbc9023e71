package app.stream

class Settings {
    private var bitmask = 0
    private val values = IntArray(NUM_SETTINGS)

    operator fun set(id: Int, value: Int): Settings {
        // Ids outside 0 until NUM_SETTINGS are ignored; the bitmask marks explicitly set ids, so a
        // stored 0 still counts as set.
        if (id in 0 until values.size) {
            bitmask = bitmask or (1 shl id)
            values[id] = value
        }
        return this
    }

    /**
     * Returns 0 for an in-range id that was never set.
     */
    operator fun get(id: Int) = values[id]
    fun size() = bitmask.countOneBits()
    fun isSet(id: Int) = bitmask and (1 shl id) != 0

    /**
     * Only ids set in other overwrite; ids it leaves unset keep their current value.
     */
    fun merge(other: Settings) {
        for (i in 0 until NUM_SETTINGS) {
            if (other.isSet(i)) {
                this[i] = other[i]
            }
        }
    }

    /**
     * Unset values fall back to defaults: Int.MAX_VALUE streams, a 0xffff (65535) byte window and
     * -1 for the header table.
     */
    val maxConcurrentStreams get() = if (isSet(MAX_CONCURRENT_STREAMS)) this[MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE
    fun maxFrameSize(defaultValue: Int) = if (isSet(MAX_FRAME_SIZE)) this[MAX_FRAME_SIZE] else defaultValue
    val maxInitialWindowSize get() = if (isSet(INITIAL_WINDOW_SIZE)) this[INITIAL_WINDOW_SIZE] else 0xffff
    val maxHeaderTableSize get() = if (isSet(HEADER_TABLE_SIZE)) this[HEADER_TABLE_SIZE] else -1

    companion object {
        /** Size in bytes of the header compression table. */
        const val HEADER_TABLE_SIZE = 1

        /** Initial flow control window size in bytes. */
        const val INITIAL_WINDOW_SIZE = 7

        /** Maximum number of concurrent streams. */
        const val MAX_CONCURRENT_STREAMS = 4

        /** Size in bytes of the largest frame payload the peer will accept.  */
        const val MAX_FRAME_SIZE = 5

        private const val NUM_SETTINGS = 10
    }
}
