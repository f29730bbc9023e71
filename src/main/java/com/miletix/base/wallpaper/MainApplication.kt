/*
 * Hilt application that publishes itself through a static instance when created and cancels its
 * private IO coroutine scope when terminated.
 */
package com.miletix.base.wallpaper

import base.BaseApplication
import dagger.hilt.android.HiltAndroidApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@HiltAndroidApp(BaseApplication::class)
class MainApplication : Hilt_MainApplication() {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
    }

    override fun onTerminate() {
        scope.cancel()
        super.onTerminate()
    }

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws.
         */
        lateinit var INSTANCE: MainApplication
    }
}
