/*
 * Drops clicks that arrive within intervalMillis of the last accepted one, timed on the monotonic
 * elapsedRealtime clock, and passes the rest to onSafeClick.
 */
package app.ui

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val intervalMillis:Int = 1000,
    private val onSafeClick:(View) -> Unit
):View.OnClickListener{
    private var lastClickTime:Long = 0

    override fun onClick(v:View){
        if(SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
