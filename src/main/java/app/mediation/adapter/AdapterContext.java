/*
 * Holds the Android Context that initialization adapters receive through the ContextProvider
 * interface.
 */
package app.mediation.adapter;

import android.content.Context;

public class AdapterContext implements ContextProvider {
    public final Context context;

    public AdapterContext(Context context) { this.context = context; }
}
