/*
 * Main screen: it hosts four fragments in a pager that is moved only by the bottom menu, and on a
 * run where the bundled wallpapers are not yet saved it asks the view model to import them.
 */
package com.miletix.base.wallpaper.presentation

import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.bluechip.anime.girl.wallpaper.R
import app.databinding.ActivityMainBinding

import app.wallpaper.download.DownloadFragment
import app.favorite.FavoriteFragment
import app.home.HomeFragment
import app.home.HomePagerAdapter
import settings.SettingsFragment
import app.ui.WallpaperUtils

class MainActivity : BaseWallpaperActivity<ActivityMainBinding>(
    ActivityMainBinding::inflate
) {
    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Import the bundled wallpapers only until they have been saved once
        if (!WallpaperUtils.isSaveData) {
            viewModel.loadData(this)
        }
        binding.bottomMenu.setOnItemSelectedListener {
            // Menu ids map to pager positions 0 to 3 in the same order as the fragment list below,
            // so reordering one without the other opens the wrong page.
            when (it) {
                R.id.menu_dashboard -> binding.viewPager.setCurrentItem(0)
                R.id.menu_favorite -> binding.viewPager.setCurrentItem(1)
                R.id.menu_download -> binding.viewPager.setCurrentItem(2)
                R.id.menu_settings -> binding.viewPager.setCurrentItem(3)
            }
        }
        val list = arrayListOf<Fragment>(
            HomeFragment(),
            FavoriteFragment(),
            DownloadFragment(),
            SettingsFragment()
        )

        val adapter = HomePagerAdapter(list, supportFragmentManager, lifecycle)
        // Keeps two pages on each side of the current one alive, so from page 0 the pages at 1 and
        // 2 stay created.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        // Swiping is off, so the pager changes page only through the menu.
        binding.viewPager.isUserInputEnabled = false
        binding.bottomMenu.setItemSelected(R.id.menu_dashboard)
    }
}
