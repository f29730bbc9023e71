/*
 * Shows downloaded wallpapers in a three-column grid, or an empty container when there are none.
 * observeData collects the view model's downloadList flow and passes each emission to renderState,
 * which picks which of the two views is visible; non-empty data is then submitted to the lazily
 * built adapter. setupViews wires up the grid, its margins and a scroll listener that fades the
 * scroll-to-top button in or out. Binding a cell sizes its preview, starts loading the image and
 * opens the detail screen on click.
 */
package app.wallpaper.download

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.WallpaperListAdapter
import app.databinding.DownloadFragmentBinding
import app.databinding.WallpaperViewHolderBinding
import app.image.entity.WallpaperItem
import app.preview.WallpaperPreviewHelper
import app.ui.ContentSource
import app.ui.MarginItemDecoration
import app.ui.ViewFader
import app.ui.WallpaperUtils
import base.BaseFragment
import com.miletix.base.wallpaper.presentation.download.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(BaseFragment::class)
class DownloadFragment : Hilt_DownloadFragment<DownloadFragmentBinding>(
    DownloadFragmentBinding::inflate
) {

    val viewModel by viewModels<DownloadViewModel>()
    /**
     * Uses a single view type, 0, with one binding factory. requireActivity inside the click
     * lambda runs only when a cell is tapped.
     */
    val adapter by lazy {
        WallpaperListAdapter<WallpaperItem>(
            viewBindingFactory = listOf(WallpaperViewHolderBinding::inflate),
            getViewType = { 0 },
            // Returns (same item, same contents)
            areItemsTheSame = { oldItem, newItem ->
                val idSame = oldItem.id == newItem.id && oldItem.title == newItem.title
                val contentSame = idSame && oldItem.isFavorite == newItem.isFavorite
                idSame to contentSame
            },
            onBind = { binding, item, _ ->
                with(binding as WallpaperViewHolderBinding) {
                    (imagePreview.layoutParams as FrameLayout.LayoutParams).apply {
                        // The preview's size comes from WallpaperUtils and is set before loading
                        // starts, so every cell gets the same dimensions.
                        width = WallpaperUtils.getPreviewWidth()
                        height = WallpaperUtils.getPreviewHeight()
                    }

                    // The loading view is shown first, and loadImages receives it together with
                    // the preview.
                    WallpaperUtils.animateImageVisibility(imageLoading, true)
                    // The image address is the decoded thumbnail string followed directly by
                    // joinFirstTwoParts of the path, with no separator added here.
                    loadImages(
                        imageLoading,
                        imagePreview,
                        WallpaperUtils.decodeBase64(item.thumbnail) + WallpaperUtils.joinFirstTwoParts(item.path)
                    )
                    WallpaperUtils.setSafeClickListener(imagePreview) {
                        WallpaperUtils.openDetailWithTransition(requireActivity(), WallpaperPreviewHelper.createPreviewItem(item))
                    }
                }
            }
        )
    }


    override fun setupViews() {
        with(binding) {
            imvUp.setOnClickListener {
                binding.listImageDownload.scrollToPosition(0)
            }
            listImageDownload.apply {
                // Three columns; the decoration adds 8 to two of its four margin values.
                layoutManager = GridLayoutManager(requireContext(), 3)
                addItemDecoration(MarginItemDecoration(0, 8, 0, 8))
                adapter = this@DownloadFragment.adapter
                scheduleLayoutAnimation()
                // Shows the scroll-to-top button once the list has moved past its first items
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = listImageDownload.layoutManager as GridLayoutManager
                        // With three columns, indices 0 to 11 fill the first four rows, so the
                        // button fades in once index 12, in the fifth row, becomes visible.
                        if (layoutManager.findLastVisibleItemPosition() > 11) {
                            ViewFader.fadeIn(binding.imvUp)
                        } else {
                            ViewFader.fadeOut(binding.imvUp)
                        }
                    }
                })
            }

        }
    }

    override fun observeData() {
        launchOnLifecycle {
            viewModel.downloadList.collectLatest { data ->
                if (data.isNullOrEmpty()) {
                    // For null or empty data, submitList is not called, so the adapter keeps
                    // whatever list it had before.
                    renderState(ContentSource.UriSource())
                } else {
                    renderState(ContentSource.FileSource())
                    adapter.submitList(data)
                }
            }
        }
    }

    /**
     * Each branch sets both views, so exactly one of the empty container and the list is visible.
     */
    fun renderState(state: ContentSource) {
        when (state) {
            is ContentSource.UriSource -> {
                binding.emptyContainer.apply {
                    visibility = View.VISIBLE
                }

                binding.listImageDownload.apply {
                    visibility = View.GONE
                }
            }
            is ContentSource.FileSource -> {
                binding.emptyContainer.apply {
                    visibility = View.GONE
                }

                binding.listImageDownload.apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

}
