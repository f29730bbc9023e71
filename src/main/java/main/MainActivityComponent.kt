package main

import com.miletix.base.wallpaper.presentation.MainActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Injects MainActivity; BaseWallpaperActivity casts the activity component to it.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface MainActivityComponent {
    fun inject(activity: MainActivity)
}
