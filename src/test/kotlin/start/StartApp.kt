/*
 * Finds the launcher activity through the package manager and loads its class by name, so
 * whichever launcher activity the manifest names is started with its launch intent. After a fixed
 * three seconds of idling, describe() walks the visible view tree depth first, printing one
 * indented line per view. The decor view is then drawn into a bitmap of its own size. The image
 * host is started first and stopped after the file is written.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import imagehost.ImageHost
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in its host here: launches the manifest's launcher activity under Robolectric,
 * with the stand-in image host running, lets it settle, prints what the screen shows and writes target/screenshots/start.png.
 * Run with: mvn -B test -Dtest=StartApp (not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {
    @Test
    fun start() {
        val imageHost = ImageHost.start()
        val app = RuntimeEnvironment.getApplication()
        // The !! fails at once when the manifest names no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws ClassCastException if that class is not an Activity.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Idles for three wall-clock seconds rather than until a condition holds, sleeping 50 ms
        // between passes so that background work can post back.
        val until = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val root = activity.window.decorView
        println("== ${activity.javaClass.name} (${root.width}x${root.height})")
        describe(root, 0)

        // Sized to the laid-out decor view; the qualifiers give a 360 by 640 dp screen at mdpi,
        // where one dp is one pixel. createBitmap throws if either side is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target/screenshots if
        // it is missing.
        val file = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
        imageHost.stop(0)
    }

    private fun describe(view: View, depth: Int) {
        // A hidden view, or one with no part on screen, is skipped together with all its children.
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect())) return
        // Only ids whose top byte is 0x01 to 0x7f are looked up; for example, 0x7f0a0123 ushr 24
        // is 0x7f. NO_ID (-1) gives 0xff and an id from View.generateViewId gives 0, so neither
        // reaches getResourceEntryName, which would throw for them.
        val name = if (view.id ushr 24 in 1..0x7f) view.resources.getResourceEntryName(view.id) else null
        val detail = when (view) {
            is TextView -> " \"${view.text}\"" + if (view.isSelected) " (selected)" else ""
            is ImageView -> if (view.drawable != null) " [image]" else " [empty]"
            else -> ""
        }
        // Two spaces of indent per level, then the class name, the resource name if any, and the
        // detail.
        println("  ".repeat(depth) + view.javaClass.simpleName + (name?.let { " #$it" } ?: "") + detail)
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1)
    }
}
