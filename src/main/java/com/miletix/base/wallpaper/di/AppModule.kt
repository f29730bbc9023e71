/*
 * Tells Hilt how to build the app-wide database, its image DAO and the analytics instance for
 * injection.
 */
package com.miletix.base.wallpaper.di

import android.content.Context
import androidx.room.Room
import app.image.dao.ImageDao
import com.google.firebase.analytics.FirebaseAnalytics
import com.miletix.base.wallpaper.data.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Singleton, so the whole app shares one Room database over the file wallpaper.db.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "wallpaper.db").build()

    /**
     * Unscoped, so each injection asks the single database for its DAO again.
     */
    @Provides
    fun provideImageDao(database: AppDatabase): ImageDao = database.dao()

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)
}
