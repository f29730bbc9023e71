/*
 * Starts MainActivity under Robolectric and checks, through the app's database from AppModule,
 * that the asset JSON is imported once. A second start must add no rows. It also exercises the
 * DAO's flag queries and walks its paging source page by page. The database is closed after each
 * test.
 */
package com.miletix.base.wallpaper

import android.Manifest
import android.os.Looper
import androidx.paging.PagingSource
import app.image.entity.WallpaperItem
import app.ui.WallpaperUtils
import com.google.gson.JsonParser
import com.miletix.base.wallpaper.data.AppDatabase
import com.miletix.base.wallpaper.di.AppModule
import com.miletix.base.wallpaper.presentation.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database: AppDatabase = AppModule.provideDatabase(app)

    @After
    fun close() = database.close()

    /**
     * Counts rows with plain SQL, independent of the DAO.
     */
    private fun rowCount(): Int =
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM image").use { it.moveToFirst(); it.getInt(0) }

    /**
     * Loops until the expected rows exist and WallpaperUtils.isSaveData is set, or 10 s pass. It
     * does not throw on timeout, so the assertions after it catch a short import.
     */
    private fun startAndWaitForImport(expected: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while ((rowCount() < expected || !WallpaperUtils.isSaveData) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return main
    }

    @Test
    fun firstStartImportsTheDataFileOnceAndALaterStartAddsNothing() {
        // The expected row count is the length of the asset's top-level JSON array.
        val entries = app.assets.open("anime_girl.json").reader().use { JsonParser.parseReader(it).asJsonArray.size() }
        assertTrue(entries > 0)

        val main = startAndWaitForImport(entries)
        assertEquals(entries, rowCount())
        assertTrue(WallpaperUtils.isSaveData)
        // The pages ask for the storage permission that downloads use.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())

        startAndWaitForImport(entries)
        // The loop exits at once because the rows and flag already exist; the pause gives a late
        // second import time to add rows before recounting.
        Thread.sleep(200)
        assertEquals(entries, rowCount())
    }

    @Test
    fun daoQueriesReturnTheFlaggedRowsAndThePagingSourceReachesEveryRow() = runBlocking {
        val dao = database.dao()
        // Five inserts into the test's database receive ids 1 to 5, which the assertions below
        // rely on.
        repeat(5) { dao.insertImage(WallpaperItem(title = "w$it", thumbnail = "dGh1bWI=", path = "w_$it.png", date = 1L, nameThumbnail = "")) }
        dao.setFavorite(1, 2)
        dao.setFavorite(1, 4)
        // Row 4 is flagged and then cleared, so only row 2 stays a favorite.
        dao.setFavorite(0, 4)
        dao.markDownloaded(3, "/pictures/w_2.png")

        assertEquals(listOf(2L), dao.getFavoriteImages().first().map { it.id })
        val downloaded = dao.getDownloadedImages().first().single()
        assertEquals(3L, downloaded.id)
        assertEquals("/pictures/w_2.png", downloaded.uriDownloaded)

        val source = dao.getImagesPagingSource()
        val seen = mutableListOf<Long>()
        // With a load size of 2, five rows span several pages. The loop follows nextKey until it
        // is null, and the sorted comparison ignores page order.
        var result = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        seen += result.data.map { it.id }
        while (result.nextKey != null) {
            result = source.load(PagingSource.LoadParams.Append(result.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
            seen += result.data.map { it.id }
        }
        assertEquals((1L..5L).toList(), seen.sorted())
    }
}
