/*
 * Passes each screen write straight through to the image DAO as a suspending call.
 */
package com.miletix.base.wallpaper.domain

import app.image.dao.ImageDao
import app.image.entity.WallpaperItem
import javax.inject.Inject

/**
 * The writes the screens make to the wallpaper table.
 */
class WallpaperUseCase @Inject constructor(private val dao: ImageDao) {
    suspend fun insert(item: WallpaperItem) = dao.insertImage(item)

    /**
     * isFavorite is passed on as given; the DAO decides what its values mean.
     */
    suspend fun saveFavorite(isFavorite: Int, id: Long) = dao.setFavorite(isFavorite, id)

    suspend fun saveDownload(id: Long, url: String) = dao.markDownloaded(id, url)
}
