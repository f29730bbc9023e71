/*
 * Wraps a Handler tied to the main looper, whichever thread creates it.
 */
package app.mediation.adapter;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler
{
    public MainThreadHandler()
    {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final Handler handler;
}
