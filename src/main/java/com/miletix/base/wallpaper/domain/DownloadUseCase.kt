package com.miletix.base.wallpaper.domain

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import javax.inject.Inject

class DownloadUseCase @Inject constructor() {
    /**
     * Asks the system's download manager for the image at uri, saved under fileName in the public
     * pictures folder; returns the download's id.
     */
    fun execute(context: Context, uri: Uri, fileName: String): Long {
        val request = DownloadManager.Request(uri)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return manager.enqueue(request)
    }
}
