package app.stream

import java.io.IOException

/**
 * errorCode is a plain JVM field and also appears in the exception message.
 */
class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
