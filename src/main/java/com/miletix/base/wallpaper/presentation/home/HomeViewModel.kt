/*
 * Exposes the whole wallpaper table to the home screen as paged data, loaded thirty rows at a
 * time.
 */
package com.miletix.base.wallpaper.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.image.dao.ImageDao
import app.image.entity.WallpaperItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * cachedIn keeps the loaded pages for the ViewModel's lifetime, so a collector after a
 * configuration change gets them again instead of starting a new query.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(dao: ImageDao) : ViewModel() {
    /** All wallpapers, a page at a time. */
    val pages: Flow<PagingData<WallpaperItem>> =
        Pager(PagingConfig(pageSize = 30)) { dao.getImagesPagingSource() }.flow.cachedIn(viewModelScope)
}
