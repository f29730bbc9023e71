package c7;

import android.content.Context;

public final class b_2 {

    /**
     * The lookup always goes through the application context, whatever context is passed in.
     */
    public static <T> T a(Context context, Class<T> classs) {
        return dagger.hilt.EntryPoints.get(dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext()), classs);
    }

}
