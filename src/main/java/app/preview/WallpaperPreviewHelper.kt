package app.preview

import app.image.entity.WallpaperItem
import app.ui.WallpaperUtils
import model.ImageItem

object WallpaperPreviewHelper {
    /**
     * Builds the detail screen's item with the same URLs the grids load: the decoded prefix plus
     * the full image's path, and plus the thumbnail name for the preview.
     */
    fun createPreviewItem(item: WallpaperItem): ImageItem {
        val prefix = WallpaperUtils.decodeBase64(item.thumbnail)
        val thumbnailName = item.nameThumbnail.ifEmpty { WallpaperUtils.joinFirstTwoParts(item.path) }
        return ImageItem(
            id = item.id,
            url = prefix + item.path,
            thumbUrl = prefix + thumbnailName,
            type = item.isDownloaded,
            fileName = if (item.isDownloaded == 1) item.uriDownloaded else item.path,
            favorite = item.isFavorite,
        )
    }
}
