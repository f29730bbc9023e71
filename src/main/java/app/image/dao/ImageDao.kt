/*
 * Declares Room queries on the image table. Inserts and the two updates are suspend calls, paged
 * reads come through a PagingSource, and the favorite and downloaded lists come as Flows.
 */
package app.image.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.image.entity.WallpaperItem
import kotlinx.coroutines.flow.Flow

/**
 * The wallpaper table's queries; ImageDaoImpl holds their generated bodies.
 */
@Dao
interface ImageDao {
    /**
     * REPLACE makes an insert with an existing id overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImage(item: WallpaperItem)

    /**
     * Only an isFav of 1 puts the row in getFavoriteImages.
     */
    @Query("UPDATE image SET isFavorite = :isFav WHERE id = :id")
    suspend fun setFavorite(isFav: Int, id: Long)

    @Query("SELECT * FROM image")
    fun getImagesPagingSource(): PagingSource<Int, WallpaperItem>

    @Query("UPDATE image SET isDownloaded = 1, uriDownloaded = :uri WHERE id = :id")
    suspend fun markDownloaded(id: Long, uri: String)

    @Query("SELECT * FROM image WHERE isFavorite = 1")
    fun getFavoriteImages(): Flow<List<WallpaperItem>>

    @Query("SELECT * FROM image WHERE isDownloaded = 1")
    fun getDownloadedImages(): Flow<List<WallpaperItem>>
}
