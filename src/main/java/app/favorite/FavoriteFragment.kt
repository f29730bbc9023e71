/*
 * Shows the favorite wallpapers in a three-column grid, or an empty-state container when there are
 * none. observeData collects the view model's favorites flow. For each emission it picks a
 * ContentSource, and showState turns that into which of the two views is visible; non-empty lists
 * are then passed to the adapter. The adapter sizes each preview, loads its thumbnail and makes a
 * tap open the detail screen. setupViews wires the grid and a scroll listener that fades the up
 * button in once the grid is scrolled past its first twelve positions, and tapping that button
 * returns to the top.
 */
package app.favorite

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.WallpaperListAdapter
import app.databinding.FavoriteFragmentBinding
import app.databinding.WallpaperViewHolderBinding
import app.image.entity.WallpaperItem
import app.preview.WallpaperPreviewHelper
import app.ui.ContentSource
import app.ui.MarginItemDecoration
import app.ui.ViewFader
import app.ui.WallpaperUtils
import base.BaseFragment
import com.miletix.base.wallpaper.presentation.favorite.FavoriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(BaseFragment::class)
class FavoriteFragment : Hilt_FavoriteFragment<FavoriteFragmentBinding>(FavoriteFragmentBinding::inflate) {
    val viewModel: FavoriteViewModel by viewModels()

    /**
     * Built on first access, then shared by the grid and by submitList in observeData.
     */
    val adapter: WallpaperListAdapter<WallpaperItem> by lazy {
        // One view type (0) with a single binding factory. Items match on id plus title, so
        // the same id with another title is a different item.
        WallpaperListAdapter(
            viewBindingFactory = listOf(WallpaperViewHolderBinding::inflate),
            getViewType = { 0 },
            // First: same item; second: same item with the same contents.
            areItemsTheSame = { oldItem: WallpaperItem, newItem: WallpaperItem ->
                val sameItem = oldItem.id == newItem.id &&
                        oldItem.title == newItem.title
                Pair(sameItem, sameItem && oldItem.isFavorite == newItem.isFavorite)
            },
            onBind = { viewBinding, item: WallpaperItem, _ ->
                val binding = viewBinding as WallpaperViewHolderBinding
                val params = binding.imagePreview.layoutParams as FrameLayout.LayoutParams
                params.width = WallpaperUtils.getPreviewWidth()
                params.height = WallpaperUtils.getPreviewHeight()
                WallpaperUtils.animateImageVisibility(binding.imageLoading, true)
                val thumbnailUrl =
                    WallpaperUtils.decodeBase64(item.thumbnail) + WallpaperUtils.joinFirstTwoParts(item.path)
                loadImages(binding.imageLoading, binding.imagePreview, thumbnailUrl)

                WallpaperUtils.setSafeClickListener(binding.imagePreview) {
                    // Opens the detail screen for the item this holder was bound with, using the
                    // preview item made from it.
                    WallpaperUtils.openDetailWithTransition(
                        requireActivity(),
                        WallpaperPreviewHelper.createPreviewItem(item)
                    )
                }
            }
        )
    }

    override fun setupViews() {
        binding.imvUp.setOnClickListener(::onUpClicked)

        val recyclerView = binding.listImageFavorite
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.addItemDecoration(MarginItemDecoration(0, 8, 0, 8))
        recyclerView.adapter = adapter
        recyclerView.scheduleLayoutAnimation()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = (recyclerView.layoutManager as GridLayoutManager)
                // Positions 0 to 11 fill the first four rows of three, so the button shows once
                // position 12 or later is the last visible one and hides again above that.
                if (layoutManager.findLastVisibleItemPosition() > 11) {
                    ViewFader.fadeIn(binding.imvUp)
                } else {
                    ViewFader.fadeOut(binding.imvUp)
                }
            }

        })
    }

    override fun observeData() {
        launchOnLifecycle {
            viewModel.favorites.collectLatest {
                // Null or empty shows the empty container and skips submitList, so the adapter
                // keeps its previous list behind the hidden grid.
                if (it.isNullOrEmpty()) {
                    showState(ContentSource.UriSource())
                } else {
                    showState(ContentSource.FileSource())
                    adapter.submitList(it)
                }
            }
        }
    }

    /**
     * UriSource means the empty state and FileSource the list; any other ContentSource leaves
     * visibility as it was.
     */
    fun showState(source: ContentSource) {
        if (source is ContentSource.UriSource) {
            binding.emptyContainer.isVisible = true
            binding.listImageFavorite.isVisible = false
        } else if (source is ContentSource.FileSource) {
            binding.emptyContainer.isVisible = false
            binding.listImageFavorite.isVisible = true
        }
    }

    /**
     * Jumps straight to position 0, without a smooth scroll.
     */
    private fun onUpClicked(view: View) {
        binding.listImageFavorite.scrollToPosition(0)
    }
}
