/*
 * Room database base that hands out the image DAO for storage.
 */
package com.miletix.base.wallpaper.data

import androidx.room.RoomDatabase

import app.image.dao.ImageDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): ImageDao

    companion object {
    }
}
