package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The wallpaper the detail screen shows: url is the full image, thumbUrl its preview, type 1 means
 * already downloaded (fileName is then the stored path), favorite 1 means a favourite.
 */
@Parcelize
data class ImageItem(
    val id: Long,
    val url: String,
    val thumbUrl: String,
    val type: Int,
    val fileName: String,
    val favorite: Int,
) : Parcelable
