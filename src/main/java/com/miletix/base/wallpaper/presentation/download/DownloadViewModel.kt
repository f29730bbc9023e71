package com.miletix.base.wallpaper.presentation.download

import androidx.lifecycle.ViewModel
import app.image.dao.ImageDao
import app.image.entity.WallpaperItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class DownloadViewModel @Inject constructor(dao: ImageDao) : ViewModel() {
    /** The downloaded wallpapers, again on every change of the table. */
    val downloadList: Flow<List<WallpaperItem>?> = dao.getDownloadedImages()
}
