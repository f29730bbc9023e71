package app.image.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the image table. The constructor order is the column order ImageDaoImpl reads and
 * writes; an id of 0 makes the insert create a new row.
 */
@Entity(tableName = "image")
data class WallpaperItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String,
    val thumbnail: String,
    val path: String,
    @get:JvmName("getIsFavorite")
    val isFavorite: Int = 0,
    @get:JvmName("getIsDownloaded")
    val isDownloaded: Int = 0,
    val date: Long,
    val uriDownloaded: String = "",
    val nameThumbnail: String,
)
