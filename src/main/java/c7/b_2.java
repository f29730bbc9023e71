package c7;

import android.content.Context;

public final class b_2 {

    /**
     * The lookup always goes through the application context, whatever context is passed in.
     */
    public static <T> T a(Context context, Class<T> classs) {
        return b7.a_2.a(e7.a_2.a(context.getApplicationContext()), classs);
    }

}
