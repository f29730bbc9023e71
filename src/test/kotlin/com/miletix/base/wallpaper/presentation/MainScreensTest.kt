/*
 * Drives the main screen under Robolectric with native graphics, using a Room database and an
 * image host that each test creates anew. It checks what the home grid, the bottom menu, the up
 * button, the favourite and download pages, a cell tap and the settings actions produce. Rows are
 * inserted straight through the DAO before an activity is built with start(). settle() then runs
 * the main looper until a view condition holds, since rows and thumbnails arrive from background
 * work. A tap that must reach a click listener first waits out the one-second double-tap guard.
 */
package com.miletix.base.wallpaper.presentation

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.entity.WallpaperItem
import app.ui.WallpaperUtils
import com.bluechip.anime.girl.wallpaper.R
import com.miletix.base.wallpaper.data.AppDatabase
import com.miletix.base.wallpaper.di.AppModule
import com.miletix.base.wallpaper.presentation.detail.DetailActivity
import kotlinx.coroutines.runBlocking
import java.time.Duration
import imagehost.ImageHost
import model.ImageItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreensTest {
    /**
     * JUnit makes a new test instance for each test, so this field, the database and the host
     * below are created again for every test and released in close().
     */
    private val app = RuntimeEnvironment.getApplication()
    private val database: AppDatabase = AppModule.provideDatabase(app)

    /**
     * Started while the test instance is constructed, before any activity asks for a thumbnail.
     */
    private val imageHost = ImageHost.start()

    @After
    fun close() {
        database.close()
        imageHost.stop(0)
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views exist and are laid out when this returns.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The !! throws at once if the activity has no view with that id, instead of letting a later
     * settle() time out.
     */
    private fun MainActivity.page(list: Int): RecyclerView = findViewById(list)!!

    /**
     * Inserts count rows titled w0 up to w(count-1), all with the same image file, and blocks
     * until each insert returns. Tests that call it expect the grid to hold exactly these rows
     * (storing 40 gives an item count of 40), while tests that don't call it see four cells.
     */
    private fun storeRows(count: Int) = runBlocking {
        repeat(count) {
            database.dao().insertImage(WallpaperItem(title = "w$it", thumbnail = "aHR0cDovL2xvY2FsaG9zdDo4MDg5L3dhbGxwYXBlcnMv",
                path = "wallpaper_01.png", date = 1L, nameThumbnail = ""))
        }
        // Set only after every insert has returned, and before any activity is built.
        WallpaperUtils.isSaveData = true
    }

    /** Taps within a second of the clock's start are dropped as double taps (SafeClickListener). */
    private fun waitOutDoubleTapGuard() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun homeShowsTheImportedWallpapersWithTheirThumbnails() {
        val activity = start()
        val grid = activity.page(R.id.list_image)
        // Waits for four cells whose loading indicator is gone, so each preview holds its loaded
        // thumbnail; the !! fails fast if a cell lacks the indicator.
        settle { grid.childCount == 4 && (0 until 4).all { grid.getChildAt(it).findViewById<View>(R.id.image_loading)!!.visibility == View.GONE } }
        // One colour per cell in grid order; the second, rgb(38, 166, 154), is also the colour the
        // detail test reads from the full image of the wallpaper behind cell 1.
        val expected = listOf(Color.rgb(240, 98, 146), Color.rgb(38, 166, 154), Color.rgb(126, 87, 194), Color.rgb(255, 167, 38))
        val shown = (0 until 4).map {
            // Reading one pixel per cell checks both that a bitmap arrived and that the cells keep
            // their order; the cast throws if the preview holds a drawable that is not a bitmap.
            val preview = grid.getChildAt(it).findViewById<ImageView>(R.id.image_preview)!!.drawable as BitmapDrawable
            preview.bitmap.getPixel(1, 1)
        }
        assertEquals(expected, shown)
        assertEquals(0, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem)
    }

    @Test
    fun eachMenuItemShowsItsPage() {
        val activity = start()
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!
        // Pairs of menu item and pager index. The list ends on the dashboard, so each click moves
        // the pager away from the page before it and each wait sees a real change.
        listOf(R.id.menu_favorite to 1, R.id.menu_download to 2, R.id.menu_settings to 3, R.id.menu_dashboard to 0).forEach { (item, page) ->
            activity.findViewById<View>(item)!!.performClick()
            settle { pager.currentItem == page }
            // Checked only after the pager has settled, so the selected state reflects the
            // finished switch.
            assertTrue(activity.findViewById<View>(item)!!.isSelected)
        }
        // Settings is opened again because the loop left the dashboard showing. isShown needs the
        // view and all its ancestors to be visible, and the safe call counts a view that is not
        // yet inflated as not settled.
        activity.findViewById<View>(R.id.menu_settings)!!.performClick()
        settle { activity.findViewById<View>(R.id.tv_share_app)?.isShown == true }
    }

    @Test
    fun upButtonScrollsBackToTheTop() {
        storeRows(40)
        val activity = start()
        val grid = activity.page(R.id.list_image)
        // Waits until the adapter holds all 40 stored rows, or the scroll below would stop at a
        // shorter list.
        settle { grid.adapter!!.itemCount == 40 }
        // Jumps to the last of the 40 items; the up button is only awaited after the grid has left
        // the top.
        grid.scrollToPosition(39)
        val up = activity.findViewById<View>(R.id.imv_up)!!
        settle { up.visibility == View.VISIBLE }
        up.performClick()
        settle { (grid.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 0 }
    }

    @Test
    fun favouriteAndDownloadPagesShowTheirRowsOrTheEmptyView() {
        storeRows(3)
        // The empty view is found as a sibling of the list, through the list's parent.
        fun empty(list: RecyclerView) = (list.parent as View).findViewById<View>(R.id.empty_container)!!
        val before = start()
        // None of the three stored rows is yet a favourite or downloaded, so both pages must show
        // their empty view and hide their list.
        settle { empty(before.page(R.id.list_image_favorite)).visibility == View.VISIBLE && empty(before.page(R.id.list_image_download)).visibility == View.VISIBLE }
        assertEquals(View.GONE, before.page(R.id.list_image_favorite).visibility)
        assertEquals(View.GONE, before.page(R.id.list_image_download).visibility)

        // Changes the rows directly in the database; the second activity started below reads the
        // new state from launch.
        runBlocking {
            database.dao().setFavorite(1, 2)
            database.dao().markDownloaded(3, "/storage/Pictures/wallpaper_01.png")
        }
        val after = start()
        val favorites = after.page(R.id.list_image_favorite)
        val downloads = after.page(R.id.list_image_download)
        // Each page must hold exactly one row, after which its list is visible and its empty view
        // is gone.
        settle { favorites.childCount == 1 && downloads.childCount == 1 }
        assertEquals(View.VISIBLE, favorites.visibility)
        assertEquals(View.VISIBLE, downloads.visibility)
        assertEquals(View.GONE, empty(favorites).visibility)
        assertEquals(View.GONE, empty(downloads).visibility)
    }

    @Test
    fun tappingACellOpensTheDetailScreenForThatWallpaper() {
        val activity = start()
        val grid = activity.page(R.id.list_image)
        settle { grid.childCount == 4 }
        // Without this wait the tap below would land within the first second and be dropped,
        // leaving no started activity to read.
        waitOutDoubleTapGuard()
        grid.getChildAt(1).findViewById<View>(R.id.image_preview)!!.performClick()
        // Robolectric records the intent instead of starting the detail screen, so its target and
        // extras can be read.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        // The wallpaper travels as a parcelable under the KEY_IMAGE_URL extra. Cell 1 carries id
        // 2, and its full image and its thumbnail are different files.
        val item = intent.getParcelableExtra<ImageItem>("KEY_IMAGE_URL")!!
        assertEquals(2L, item.id)
        assertEquals("http://localhost:8089/wallpapers/wallpaper_02.png", item.url)
        assertEquals("http://localhost:8089/wallpapers/wallpaper02.png", item.thumbUrl)
    }

    @Test
    fun eachSettingsActionStartsItsIntent() {
        val activity = start()
        activity.findViewById<View>(R.id.menu_settings)!!.performClick()
        settle { activity.findViewById<View>(R.id.tv_share_app)?.isShown == true }
        // Clicks a settings entry and returns the intent it recorded; if nothing was started, the
        // null from Robolectric fails the non-null return type.
        fun tap(id: Int): Intent {
            activity.findViewById<View>(id)!!.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        // Share and feedback arrive wrapped, with the real intent under EXTRA_INTENT, while rate
        // and the privacy policy are plain view intents.
        val share = tap(R.id.tv_share_app).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the store page built from the app's own package name, as is the rate
        // link in the market scheme below.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
        val rate = tap(R.id.tv_rate_app)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=${app.packageName}", rate.dataString)
        val feedback = tap(R.id.tv_feedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        // Feedback opens a mailto URI that has no address in it.
        assertEquals("mailto:", feedback.dataString)
        val link = tap(R.id.tv_privacy_policy)
        assertEquals(Intent.ACTION_VIEW, link.action)
    }
}
