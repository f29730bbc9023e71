/*
 * Reports the display's size in pixels for the current system orientation, keeping one Point per
 * orientation. getScreenSize picks landscape or portrait, and the matching getter refills its
 * cached Point through readSizeInto on every call.
 */
package app.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.view.Display

object DisplaySizeHelper {

    /**
     * Each returned Point is this shared instance, so a later call for the same orientation
     * overwrites it; copy it to keep a value.
     */
    private var portraitSizeCache: Point? = null
    private var landscapeSizeCache: Point? = null

    fun getScreenSize(display: Display): Point {
        // Any orientation other than landscape, including undefined, uses the portrait cache.
        val screenOrientation = Resources.getSystem().configuration.orientation
        return if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            getLandscapeSize(display)
        } else {
            getPortraitSize(display)
        }
    }

    private fun getPortraitSize(display: Display): Point {
        portraitSizeCache = portraitSizeCache ?: Point()
        readSizeInto(display, portraitSizeCache!!)
        return portraitSizeCache!!
    }

    private fun getLandscapeSize(display: Display): Point {
        landscapeSizeCache = landscapeSizeCache ?: Point()
        readSizeInto(display, landscapeSizeCache!!)
        return landscapeSizeCache!!
    }

    private fun readSizeInto(display: Display, point: Point) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(point)
        } else {
            display.getSize(point)
        }
    }
}
