package com.miletix.base.wallpaper.data

import androidx.room.RoomDatabase

import dao.WallpaperDao

abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the body of this class and of dao().
     */
    abstract fun dao(): WallpaperDao

    companion object {
    }
}
