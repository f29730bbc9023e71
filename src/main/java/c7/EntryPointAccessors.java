/*
 * Looks up a Hilt entry point on the application's component, reached from any given context.
 */
package c7;

import android.content.Context;

public final class EntryPointAccessors {

    public static <T> T fromApplication(Context context, Class<T> entryPoint) {
        return dagger.hilt.EntryPoints.get(dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext()), entryPoint);
    }

}
