/*
 * Opens the detail screen the way a user does: it taps the second home cell and feeds the recorded
 * intent to a new DetailActivity. It then checks image loading, fullscreen toggling, favouriting,
 * setting the wallpaper, downloading, resolving document paths and sharing. Through @Config, the
 * two nested shadows replace Robolectric's DownloadManager and WallpaperManager: one answers every
 * download query with a media row, the other records what is set on each screen. Only the tests
 * that need MediaFiles register it under the media authority, so the others see a media URI that
 * nothing resolves.
 */
package com.miletix.base.wallpaper.presentation.detail

import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.WallpaperUtils
import app.ui.getApplication
import com.bluechip.anime.girl.wallpaper.R
import com.miletix.base.wallpaper.data.AppDatabase
import com.miletix.base.wallpaper.di.AppModule
import com.miletix.base.wallpaper.presentation.MainActivity
import com.miletix.base.wallpaper.presentation.settle
import dialog.SetWallpaperDialog
import imagehost.ImageHost
import java.io.InputStream
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DetailScreenTest.SystemDownloads::class, DetailScreenTest.DeviceWallpapers::class])
class DetailScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database: AppDatabase = AppModule.provideDatabase(app)
    private val imageHost = ImageHost.start()

    @After
    fun close() {
        database.close()
        imageHost.stop(0)
    }

    /**
     * Moves the main looper's clock ahead and runs whatever was posted for that span, such as
     * delayed UI changes or the end of the one-second tap guard.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Opens the second wallpaper of the home grid, as a tap does, and waits for its full image. */
    private fun openFromGrid(): DetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = main.findViewById<RecyclerView>(R.id.list_image)!!
        settle { grid.childCount == 4 }
        // The cells must exist and the one-second guard against double taps must have passed
        // before the tap counts.
        idleFor(1)
        grid.getChildAt(1).findViewById<View>(R.id.image_preview)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Builds the detail screen from the intent the grid recorded, so it gets the same
        // wallpaper extra a real launch would.
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // A non-null bitmap marks the full image as loaded, and every test starts from that point.
        settle { detail.bitmap != null }
        return detail
    }

    @Test
    fun thumbnailThenFullImageShow() {
        val detail = openFromGrid()
        // 180 is the width of the full image, the same width the share test decodes from the bytes
        // written to the media store.
        assertEquals(180, detail.bitmap!!.width)
        // The same colour the home grid shows for cell 1, so the thumbnail and the full image
        // belong to one wallpaper.
        assertEquals(Color.rgb(38, 166, 154), detail.bitmap!!.getPixel(1, 1))
        assertTrue(detail.binding.image.hasImage())
    }

    @Test
    fun tappingTheImageTogglesFullscreenAndTheButtonsAndBackReturns() {
        val detail = openFromGrid()
        detail.binding.image.performClick()
        // Lets the posted or delayed visibility changes run before the flags are read.
        idleFor(1)
        // With the fullscreen bit set the buttons are hidden; the second tap must clear the bit
        // and bring them back.
        assertTrue(detail.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        assertEquals(View.GONE, detail.binding.imvShare.visibility)
        detail.binding.image.performClick()
        idleFor(1)
        assertEquals(0, detail.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN)
        assertEquals(View.VISIBLE, detail.binding.imvShare.visibility)

        detail.binding.imvBack.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun favouriteTogglesItsIconAndTheFavouritePageShowsIt() {
        val detail = openFromGrid()
        // Reads the pixel at (24, 24) of the favourite icon. A value of 0 means fully transparent,
        // which the test takes as the outline icon; any other value counts as the filled one.
        fun iconIsFilled() = (detail.binding.imvFavorite.drawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(24, 24) != 0
        assertFalse(iconIsFilled())
        detail.binding.imvFavorite.performClick()
        // Waits until the first emission of the favourites query lists only id 2, the wallpaper
        // behind cell 1; the icon is checked after that.
        settle { runBlocking { database.dao().getFavoriteImages().first().map { it.id } } == listOf(2L) }
        assertTrue(iconIsFilled())

        // A main screen started afterwards must read the favourite from the database and show it
        // as one row.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val favorites = main.findViewById<RecyclerView>(R.id.list_image_favorite)!!
        settle { favorites.childCount == 1 }
    }

    @Test
    fun setAsWallpaperPutsTheCroppedImageOnTheChosenScreen() {
        val detail = openFromGrid()
        detail.binding.imvSetWallpaper.performClick()
        idleFor(1)
        // single() fails if the set-wallpaper dialog was not shown, or was shown more than once.
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<SetWallpaperDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tv_lock_screen)!!.performClick()
        // Waits for the success toast before reading what the wallpaper shadow recorded.
        settle { ShadowToast.getTextOfLatestToast() == app.getString(R.string.set_wallpaper_success) }
        // Shadow.extract returns the DeviceWallpapers instance that Robolectric attached to this
        // WallpaperManager, holding the bitmap set for each screen flag.
        val screens = Shadow.extract<DeviceWallpapers>(WallpaperManager.getInstance(getApplication())).screens
        // Choosing the lock screen must pass only FLAG_LOCK, so nothing is recorded for the system
        // screen.
        assertEquals(setOf(WallpaperManager.FLAG_LOCK), screens.keys)
        val lock = screens.getValue(WallpaperManager.FLAG_LOCK)
        // getRealSize gives the whole display including the system bars, and the lock-screen image
        // must be exactly that tall.
        val screen = android.graphics.Point().also { detail.windowManager.defaultDisplay.getRealSize(it) }
        assertEquals(screen.y, lock.height)
    }

    private val downloads get() = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    /** Taps download and answers the system downloader's request id. */
    private fun download(detail: DetailActivity): Long {
        detail.binding.imvDownload.performClick()
        settle { downloads.requestCount == 1 }
        // Request ids are looked up from 0 to 9 and the first one with a stored request wins;
        // first() throws if none of them has one.
        return (0L..9L).first { downloads.getRequest(it) != null }
    }

    @Test
    fun downloadAsksTheSystemDownloaderAndItsCompletionMarksTheRow() {
        // Registers MediaFiles for the media authority, so the media URI in the download query's
        // answer can be resolved.
        Robolectric.setupContentProvider(MediaFiles::class.java, "media")
        val detail = openFromGrid()

        val id = download(detail)
        val request = shadowOf(downloads.getRequest(id))
        assertEquals("http://localhost:8089/wallpapers/wallpaper_02.png", request.uri.toString())
        assertEquals("wallpaper_02.png", request.destination.lastPathSegment)
        // The file is saved under the public Pictures directory with the name of the full image.
        assertTrue(request.destination.path!!.contains(Environment.DIRECTORY_PICTURES))

        // Announces the download as finished, as the system downloader does, with the same request
        // id.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // The path comes through two answers. SystemDownloads.query names media row 7, and
        // MediaFiles.query answers any query with PATH in its DATA column, so row 2 must end up
        // marked with PATH.
        settle { runBlocking { database.dao().getDownloadedImages().first().map { it.id to it.uriDownloaded } } == listOf(2L to MediaFiles.PATH) }
        assertEquals(app.getString(R.string.image_path_download_success, MediaFiles.PATH), ShadowToast.getTextOfLatestToast())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A main screen started afterwards must list that one row on its download page.
        settle { main.findViewById<RecyclerView>(R.id.list_image_download)!!.childCount == 1 }
    }

    @Test
    fun aDownloadTheMediaStoreHasNoPathForIsNotRecorded() {
        // No MediaFiles provider is registered here, so nothing resolves the media URI that the
        // download query answers with.
        val detail = openFromGrid()
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download(detail)))
        // Gives the completion handling a second of main looper time before checking that nothing
        // was recorded.
        idleFor(1)
        assertFalse(detail.viewModel.downloadComplete)
        assertEquals(emptyList<Long>(), runBlocking { database.dao().getDownloadedImages().first().map { it.id } })
    }

    @Test
    fun downloadDocumentsResolveToTheirFilePaths() {
        Robolectric.setupContentProvider(MediaFiles::class.java, "media")
        // Both authorities are announced as document providers through a resolve entry for
        // DocumentsContract.PROVIDER_INTERFACE, since DocumentsContract treats a URI as a document
        // only when its authority belongs to such a provider. The list is then split into its two
        // names.
        val (downloadDocuments, mediaDocuments) = listOf("com.android.providers.downloads.documents", "com.android.providers.media.documents")
            .onEach { authority -> shadowOf(app.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE),
                ResolveInfo().apply { providerInfo = ProviderInfo().also { it.authority = authority } }) }
        fun path(authority: String, id: String) = WallpaperUtils.getFilePath(app, DocumentsContract.buildDocumentUri(authority, id))
        // Newer Android names a download by its path or its media store id; a document file has no media table.
        assertEquals("/storage/emulated/0/Download/a.png", path(downloadDocuments, "raw:/storage/emulated/0/Download/a.png"))
        // msf:7 names a media store row, and MediaFiles answers its query with PATH whatever the
        // id.
        assertEquals(MediaFiles.PATH, path(downloadDocuments, "msf:7"))
        assertNull(path(mediaDocuments, "document:12"))
    }

    @Test
    fun shareOffersTheImageInAChooser() {
        Robolectric.setupContentProvider(MediaFiles::class.java, "media")
        val saved = java.io.ByteArrayOutputStream()
        // Whatever the app writes to MediaFiles.IMAGE lands in this buffer; IMAGE is the URI that
        // MediaFiles.insert returns for every insert.
        shadowOf(app.contentResolver).registerOutputStream(MediaFiles.IMAGE, saved)
        val detail = openFromGrid()
        detail.binding.imvShare.performClick()
        // The share button must start a chooser, with the send intent inside it under
        // EXTRA_INTENT.
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(MediaFiles.IMAGE, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The written bytes decode to an image as wide as the full image, 180 pixels.
        assertEquals(180, BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).width)
    }

    @Test
    fun shareWithoutAMediaStoreOffersNoChooser() {
        val detail = openFromGrid()
        detail.binding.imvShare.performClick()
        // Drains every recorded intent: nextStartedActivity gives null once the list is empty, and
        // that null ends the sequence.
        val started = generateSequence { shadowOf(detail).nextStartedActivity }.map { it.action }.toList()
        assertFalse(Intent.ACTION_CHOOSER in started)
    }

    /** The system downloader's answer for a finished download: where the media store filed it. */
    @Implements(DownloadManager::class)
    class SystemDownloads : ShadowDownloadManager() {
        @Implementation
        override fun query(query: DownloadManager.Query): Cursor = MatrixCursor(arrayOf(DownloadManager.COLUMN_MEDIAPROVIDER_URI)).apply {
            addRow(arrayOf<Any>("content://media/external/images/media/7"))
        }
    }

    /** The device's wallpapers: what setStream put on each screen. */
    @Implements(WallpaperManager::class)
    class DeviceWallpapers {
        /**
         * Maps each screen flag to the bitmap last set on it; when both flags are set in one call,
         * both keys share one decoded bitmap.
         */
        val screens = mutableMapOf<Int, Bitmap>()

        @Implementation
        protected fun setStream(stream: InputStream, crop: Rect?, allowBackup: Boolean, which: Int): Int {
            val bitmap = BitmapFactory.decodeStream(stream)
            listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK).filter { which and it != 0 }.forEach { screens[it] = bitmap }
            return 1
        }
    }

    /** The media store: files the downloaded image and takes shared images. */
    class MediaFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its URI or selection, answers one row with PATH in the DATA
         * column, so the download answer's row 7 and an msf document id both resolve to the same
         * path.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf<Any>(PATH)) }
        override fun getType(uri: Uri): String? = null
        /**
         * Every insert returns IMAGE, so a shared image is written to the URI for which the share
         * test registered a buffer.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = IMAGE
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1

        companion object {
            const val PATH = "/storage/emulated/0/Pictures/wallpaper_02.png"
            /**
             * Media row 8, distinct from row 7 in the download answer.
             */
            val IMAGE: Uri = Uri.parse("content://media/external/images/media/8")
        }
    }
}
