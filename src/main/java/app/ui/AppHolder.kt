/*
 * Captures MainApplication.INSTANCE once, when this file's properties initialise, and returns it
 * from getApplication.
 */
package app.ui

import com.miletix.base.wallpaper.MainApplication

private val application : MainApplication = MainApplication.INSTANCE

fun getApplication(): MainApplication {
    return application
}
