/*
 * Defines a two-way JSON conversion for one type T: subclasses implement read from a JsonReader
 * and write to a JsonWriter. toJsonTree reuses write against an in-memory writer to build an
 * element tree, and nullSafe wraps this adapter so JSON null and Java null are handled before the
 * wrapped read or write is reached.
 */
package c6;

import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract T read(com.google.gson.stream.JsonReader in) throws IOException;
    public abstract void write(com.google.gson.stream.JsonWriter out, T value) throws IOException;

    /**
     * Writes the value into the in-memory writer JsonTreeWriter and returns the tree it built. IOException
     * is rethrown unchecked as JsonIOException.
     */
    public final com.google.gson.JsonElement toJsonTree(T value) {
        try {
            com.google.gson.internal.bind.JsonTreeWriter jsonWriter = new com.google.gson.internal.bind.JsonTreeWriter();
            write(jsonWriter, value);
            return jsonWriter.get();
        } catch (IOException e) {
            throw new com.google.gson.JsonIOException(e);
        }
    }

    public final TypeAdapter<T> nullSafe() {
        return new TypeAdapter<T>() {
            @Override public T read(com.google.gson.stream.JsonReader reader) throws IOException {
                // The null token is consumed here, so the wrapped adapter only reads non-null
                // values, and for a JSON null the result is null without calling it.
                if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                return TypeAdapter.this.read(reader);
            }
            @Override public void write(com.google.gson.stream.JsonWriter writer, T value) throws IOException {
                if (value == null) {
                    writer.nullValue();
                    return;
                }
                TypeAdapter.this.write(writer, value);
            }
        };
    }
}
