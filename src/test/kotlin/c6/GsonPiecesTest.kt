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
        assertEquals(o_2(1), o_2(1L))
        assertEquals(o_2(1), o_2(1.0))
        assertFalse(o_2(1) == o_2(1.5))
        assertEquals(o_2("a"), o_2("a"))
        assertTrue(o_2(7).I() && !o_2(7).J())
        assertEquals(1, o_2(1.9).B())
        assertEquals(12L, o_2("12").D())
        assertEquals(2.5, o_2("2.5").z(), 0.0)
        assertEquals("12", o_2("12").E().toString())
        assertTrue(o_2(true).u())
        assertFalse(o_2("yes").u())
    }

    private val upper = object : t_2<String>() {
        override fun b(`in`: JsonReader): String = `in`.nextString().uppercase()
        override fun d(out: JsonWriter, value: String) { out.value(value.uppercase()) }
    }

    @Test
    fun nullSafeConsumesTheNullTokenAndWritesNull() {
        val reader = JsonReader(StringReader("[null,\"x\"]")).apply { beginArray() }
        assertNull(upper.a().b(reader))
        assertEquals("X", upper.a().b(reader))
        assertEquals(JsonToken.END_ARRAY, reader.peek())

        val text = StringWriter()
        JsonWriter(text).apply { beginArray(); upper.a().d(this, null); upper.a().d(this, "y"); endArray() }
        assertEquals("[null,\"Y\"]", text.toString())
        assertEquals("\"Z\"", upper.c("z").toString())
    }
}
