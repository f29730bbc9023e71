/*
 * Imports the bundled wallpaper catalogue. On an IO coroutine it parses a JSON asset into
 * ImageAsset records, turns each into a WallpaperItem, and stores it through the use case. It then
 * sets a flag so MainActivity skips the import on later launches.
 */
package com.miletix.base.wallpaper.presentation

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.miletix.base.wallpaper.data.entity.ImageAsset

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.image.entity.WallpaperItem

import com.miletix.base.wallpaper.domain.WallpaperUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import app.ui.WallpaperUtils

@HiltViewModel
class MainViewModel @Inject constructor(
    private val useCase: WallpaperUseCase,
) : ViewModel() {

    var gson = Gson()
        private set

    // Reads the bundled wallpaper list from assets and stores every entry
    fun loadData(context: Context) {
        // viewModelScope cancels this job when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val jsonFileString = WallpaperUtils.readAssetText(context, "anime_girl.json")
            // The TypeToken keeps the element type, so Gson builds ImageAsset objects instead of
            // generic maps.
            val imageArrayType = object : TypeToken<Array<ImageAsset>>() {}.type
            val listImage: Array<ImageAsset> = gson.fromJson(jsonFileString, imageArrayType)
            // Each item's date is the import time, not the asset's dateCreated.
            listImage.forEach { item ->
                val itemWallpaper = WallpaperItem(
                    thumbnail = item.pathThumbnail,
                    path = item.pathFull,
                    date = System.currentTimeMillis(),
                    title = item.name,
                    nameThumbnail = item.nameThumbnail,
                )
                useCase.insert(itemWallpaper)
            }
            // Set only after every insert has run; if the coroutine fails or is cancelled earlier,
            // the flag stays false and the next onCreate runs the import again.
            WallpaperUtils.isSaveData = true
        }

    }
}
