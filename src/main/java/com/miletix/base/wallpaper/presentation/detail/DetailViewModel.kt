/*
 * Backs the wallpaper detail screen: it crops a bitmap and applies it as wallpaper, starts file
 * downloads, and stores download and favorite state, all on the IO dispatcher. Crop results are
 * reported through progress as PROCESSING_DATA, then either PROCESSING_DONE or PROCESSING_FAILED.
 * A download registers downloadReceiver before asking DownloadUseCase to start. The receiver
 * unregisters itself on completion, looks the file up by the broadcast's id and posts its path to
 * downloadPath. The downloading flag blocks a second start until that broadcast arrives, and
 * receiverContext lets onCleared unregister a receiver still waiting.
 */
package com.miletix.base.wallpaper.presentation.detail

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.app.WallpaperManager
import androidx.core.content.ContextCompat
import app.ui.getApplication
import app.ui.WallpaperUtils
import com.miletix.base.wallpaper.domain.DownloadUseCase
import com.miletix.base.wallpaper.domain.WallpaperUseCase
import model.ImageItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@HiltViewModel
class DetailViewModel @Inject constructor(private val useCase: WallpaperUseCase,
                      private val downloadUseCase: DownloadUseCase) : ViewModel() {

    private var downloading = false
    /**
     * Becomes true only after a path has been posted to downloadPath, and is never reset here.
     */
    var downloadComplete = false

    val downloadPath = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val isFavorite = MutableLiveData<Boolean>()
    var wallpaperPath = ""

    /** The action a storage permission request was made for, repeated once it is granted. */
    var repeatAction = ""

    /**
     * Overwrites any earlier name, so only the latest pending action is repeated.
     */
    fun saveImageEventName(name: String) {
        repeatAction = name
    }

    /**
     * JPEG quality on Bitmap.compress's 0 to 100 scale.
     */
    private val quality = 90


    /** The context the download receiver is registered on, until it is unregistered. */
    private var receiverContext: Context? = null

    /**
     * One receiver instance serves every registration, so registering and unregistering always
     * refer to the same object.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == DownloadManager.ACTION_DOWNLOAD_COMPLETE || action == DownloadManager.ACTION_NOTIFICATION_CLICKED) {
                downloading = false
                // Unregistering before handling makes the receiver run once per download, and
                // clearing downloading first lets a new download start even if the lookup below
                // fails.
                unregisterDownloadReceiver(context)
                handleDownloadComplete(context, intent)
            }
        }
    }

    @SuppressLint("Range")
    private fun handleDownloadComplete(context: Context, intent: Intent) {
        try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query()
            // With no id, the method returns with the receiver already unregistered and
            // downloadComplete left false.
            val id = intent.extras?.getLong(DownloadManager.EXTRA_DOWNLOAD_ID) ?: return
            query.setFilterById(id)

            downloadManager.query(query).use {

                // The query filters by one id, so only the first row is read. A file the media
                // store gives no path for is not reported, and can be downloaded again.
                if (it.moveToFirst()) {
                    // Because use is inline, this return exits handleDownloadComplete itself, yet
                    // the cursor is still closed.
                    downloadPath.postValue(WallpaperUtils.getFilePath(context, Uri.parse(it.getString(it.getColumnIndex(DownloadManager.COLUMN_MEDIAPROVIDER_URI)))) ?: return)
                    downloadComplete = true
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun registerDownloadReceiver(context: Context) {
        receiverContext = context
        val filter = IntentFilter()
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The receiver is registered on the caller's context, which is kept so onCleared can
        // unregister from the same one.
        ContextCompat.registerReceiver(context, downloadReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    private fun unregisterDownloadReceiver(context: Context) {
        try {
            // Unregistering a receiver that is not registered throws, for example when onCleared
            // runs after a completed download has already unregistered it, so the exception is
            // absorbed.
            context.unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
        }
    }

    fun cropAndSetWallpaper(visibleRect: RectF, width: Int, height: Int, flag: Int, bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted from the IO thread, so postValue is used rather than setValue.
            progress.postValue(PROCESSING_DATA)
            try {
                val destBitmap = WallpaperUtils.cropBitmap(visibleRect, width, height, bitmap)
                if (destBitmap != null) {
                    val stream = ByteArrayOutputStream(2048)
                    if (destBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                        val wallpaperData = stream.toByteArray()
                        // The null crop hint applies the whole JPEG; true allows backup, and flag
                        // chooses which wallpaper is set. A null manager throws, and the catch
                        // below turns that into PROCESSING_FAILED.
                        WallpaperManager.getInstance(getApplication())!!.setStream(ByteArrayInputStream(wallpaperData), null, true, flag)
                        progress.postValue(PROCESSING_DONE)
                    } else {
                        progress.postValue(PROCESSING_FAILED)
                    }
                } else {
                    progress.postValue(PROCESSING_FAILED)
                }
            } catch (ex: Exception) {
                progress.postValue(PROCESSING_FAILED)
            }
        }
    }

    fun downloadWallpaper(image: ImageItem, context: Context) {
        // The flag is set on the caller's thread before the coroutine starts, so a second call
        // made in between is refused; only the receiver clears it.
        if (downloading) return
        downloading = true

        viewModelScope.launch(Dispatchers.IO) {
            // Registered before the download is requested, so the completion broadcast cannot
            // arrive unheard.
            registerDownloadReceiver(context)
            downloadUseCase.execute(context, Uri.parse(image.url), image.fileName)
        }

    }

    /** A download still running when the screen goes is no longer listened for. */
    override fun onCleared() {
        receiverContext?.let { unregisterDownloadReceiver(it) }
    }

    fun updateDownload(id: Long, url: String) {
        // Fire and forget: nothing reports whether the save succeeded.
        viewModelScope.launch(Dispatchers.IO) {
            useCase.saveDownload(id, url)
        }
    }

    fun updateFavorite(isFavorite: Int, id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            useCase.saveFavorite(isFavorite, id)
        }
    }

    companion object {
        /**
         * Values posted to progress by cropAndSetWallpaper.
         */
        const val PROCESSING_DATA = 1
        const val PROCESSING_FAILED = 2
        const val PROCESSING_DONE = 34
    }
}
