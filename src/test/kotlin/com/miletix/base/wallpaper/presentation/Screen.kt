package com.miletix.base.wallpaper.presentation

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds, letting background work (Room, Glide) finish. */
fun settle(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("the screen did not settle in $timeoutMillis ms")
}
