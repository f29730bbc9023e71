package dialog

/** Told which screens to set the wallpaper on: WallpaperManager's FLAG_SYSTEM, FLAG_LOCK or both. */
interface OnSetWallpaperListener {
    fun onSetWallpaper(selected: Int)
}
