package c6;

import java.io.IOException;

public abstract class t_2<T> {
    public abstract T b(j6.a_2 in) throws IOException;
    public abstract void d(j6.c_2 out, T value) throws IOException;

    /**
     * Writes the value into the in-memory writer f6.f_2 and returns the tree it built. IOException
     * is rethrown unchecked as k_2.
     */
    public final j_2 c(T value) {
        try {
            f6.f_2 jsonWriter = new f6.f_2();
            d(jsonWriter, value);
            return jsonWriter.r0();
        } catch (IOException e) {
            throw new k_2(e);
        }
    }

    /**
     * The wrapper handles null on both sides and delegates only non-null values to this adapter.
     */
    public final t_2<T> a() {
        return new t_2<T>() {
            @Override public T b(j6.a_2 reader) throws IOException {
                if (reader.p0() == j6.b_2.NULL) {
                    // The NULL token must be consumed so the reader moves past it.
                    reader.l0();
                    return null;
                }
                return t_2.this.b(reader);
            }
            @Override public void d(j6.c_2 writer, T value) throws IOException {
                if (value == null) {
                    writer.O();
                    return;
                }
                t_2.this.d(writer, value);
            }
        };
    }
}
