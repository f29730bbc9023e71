package detail

import com.miletix.base.wallpaper.presentation.detail.DetailActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Injects DetailActivity; BaseDetailActivity casts the activity component to it.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface DetailActivityComponent {
    fun inject(activity: DetailActivity)
}
