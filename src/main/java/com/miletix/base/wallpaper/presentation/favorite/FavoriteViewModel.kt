package com.miletix.base.wallpaper.presentation.favorite

import androidx.lifecycle.ViewModel
import app.image.dao.ImageDao
import app.image.entity.WallpaperItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class FavoriteViewModel @Inject constructor(dao: ImageDao) : ViewModel() {
    /** The favourite wallpapers, again on every change of the table. */
    val favorites: Flow<List<WallpaperItem>?> = dao.getFavoriteImages()
}
