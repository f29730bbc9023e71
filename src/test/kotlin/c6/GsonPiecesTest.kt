/*
 * Checks JsonPrimitive's number comparison and conversions, and TypeAdapter.nullSafe and
 * toJsonTree, using an adapter that upper-cases strings both ways so its output shows when it ran.
 */
package c6

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringReader
import java.io.StringWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GsonPiecesTest {
    @Test
    fun primitiveComparesIntegralAndFloatingValuesAndConverts() {
        // Numbers compare by value across Int, Long and Double, so 1 equals 1.0 but not 1.5.
        assertEquals(JsonPrimitive(1), JsonPrimitive(1L))
        assertEquals(JsonPrimitive(1), JsonPrimitive(1.0))
        assertFalse(JsonPrimitive(1) == JsonPrimitive(1.5))
        assertEquals(JsonPrimitive("a"), JsonPrimitive("a"))
        assertTrue(JsonPrimitive(7).isNumber() && !JsonPrimitive(7).isString())
        // getAsInt truncates 1.9 to 1, numeric strings convert on demand, and "yes" reads as
        // false.
        assertEquals(1, JsonPrimitive(1.9).getAsInt())
        assertEquals(12L, JsonPrimitive("12").getAsLong())
        assertEquals(2.5, JsonPrimitive("2.5").getAsDouble(), 0.0)
        assertEquals("12", JsonPrimitive("12").getAsNumber().toString())
        assertTrue(JsonPrimitive(true).getAsBoolean())
        assertFalse(JsonPrimitive("yes").getAsBoolean())
    }

    private val upper = object : TypeAdapter<String>() {
        override fun read(`in`: JsonReader): String = `in`.nextString().uppercase()
        override fun write(out: JsonWriter, value: String) { out.value(value.uppercase()) }
    }

    @Test
    fun nullSafeConsumesTheNullTokenAndWritesNull() {
        val reader = JsonReader(StringReader("[null,\"x\"]")).apply { beginArray() }
        // nullSafe consumes the null token itself, so the next read gets "x", and END_ARRAY
        // confirms that both tokens were used.
        assertNull(upper.nullSafe().read(reader))
        assertEquals("X", upper.nullSafe().read(reader))
        assertEquals(JsonToken.END_ARRAY, reader.peek())

        val text = StringWriter()
        JsonWriter(text).apply { beginArray(); upper.nullSafe().write(this, null); upper.nullSafe().write(this, "y"); endArray() }
        assertEquals("[null,\"Y\"]", text.toString())
        // toJsonTree goes through write, so the tree holds the upper-cased "Z".
        assertEquals("\"Z\"", upper.toJsonTree("z").toString())
    }
}
