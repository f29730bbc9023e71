/*
 * Shows wallpaper thumbnails in a three-column paging grid, with a fading button that jumps back
 * to the top. The view model's paging stream is collected and submitted to a lazily built adapter,
 * which is also attached to the list. Each bound cell sizes its image, shows a loading indicator,
 * loads a thumbnail URL built from the item, and opens a detail screen on click. A scroll listener
 * shows or hides the top button from the last visible position.
 */
package app.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingPagingAdapter
import app.databinding.HomeFragmentBinding
import app.databinding.WallpaperViewHolderBinding
import app.image.entity.WallpaperItem
import app.preview.WallpaperPreviewHelper
import app.ui.MarginItemDecoration
import app.ui.ViewFader
import app.ui.WallpaperUtils
import base.BaseFragment
import com.miletix.base.wallpaper.presentation.home.HomeViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<HomeFragmentBinding>(
    HomeFragmentBinding::inflate
) {

    /**
     * Injected by Hilt; the app-open event is logged with an empty Bundle each time setupViews
     * runs.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Lazy, so the list and observeData share one adapter instance, created on first access.
     */
    private val adapter: BindingPagingAdapter<WallpaperItem> by lazy { createThumbnailAdapter() }

    override fun setupViews() {
        firebaseAnalytics.logEvent("open_app_event", Bundle())

        binding.apply {
            imvUp.setOnClickListener(::onScrollTopClick)

            listImage.apply {
                layoutManager = GridLayoutManager(requireContext(), 3)
                addItemDecoration(MarginItemDecoration(0, 8, 0, 8))
            }
        }

        binding.listImage.adapter = adapter

        binding.listImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With three columns, positions 0 to 11 fill four rows, so the button fades in
                // once position 12 (the fifth row) is visible; fade calls repeat on every scroll
                // callback.
                val manager = binding.listImage.layoutManager as GridLayoutManager
                // Show the scroll-to-top button once the list is scrolled past the first rows
                if (manager.findLastVisibleItemPosition() > 11) {
                    ViewFader.fadeIn(binding.imvUp)
                } else {
                    ViewFader.fadeOut(binding.imvUp)
                }
            }
        })
    }

    override fun observeData() {
        launchOnLifecycle {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            viewModel.pages.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    private fun createThumbnailAdapter(): BindingPagingAdapter<WallpaperItem> {
        // A single inflater with viewTypeProvider returning 0 gives every cell the same layout.
        return BindingPagingAdapter(
            inflater = listOf(WallpaperViewHolderBinding::inflate),
            viewTypeProvider = { 0 },
            // first: same item, second: same item with unchanged contents
            areItemsSame = { oldItem, newItem ->
                val isSameId = oldItem.id == newItem.id && oldItem.title == newItem.title
                isSameId to (isSameId && oldItem.isFavorite == newItem.isFavorite)
            }
        ) { viewBinding, item, _ ->
            val binding = viewBinding as WallpaperViewHolderBinding
            // The image size is overwritten on every bind, so recycled cells never keep an old
            // size.
            val params = binding.imagePreview.layoutParams as FrameLayout.LayoutParams
            params.apply {
                width = WallpaperUtils.getPreviewWidth()
                height = WallpaperUtils.getPreviewHeight()
            }

            // Shows the loading view before the load starts; loadImages receives the same view.
            WallpaperUtils.animateImageVisibility(
                imgProgress = binding.imageLoading,
                isVisible = true
            )

            // Both branches prepend the same decoded prefix. Without a nameThumbnail, the name comes
            // from path via joinFirstTwoParts.
            if (item.nameThumbnail.isNotEmpty()) {
                val thumbnailUrl = WallpaperUtils.decodeBase64(item.thumbnail) + item.nameThumbnail
                loadImages(binding.imageLoading, binding.imagePreview, thumbnailUrl)
            } else {
                // Example: an item with an empty nameThumbnail gets its name from the first two
                // parts of its path.
                val thumbnailName = WallpaperUtils.joinFirstTwoParts(item.path)
                val thumbnailUrl = WallpaperUtils.decodeBase64(item.thumbnail) + thumbnailName
                loadImages(binding.imageLoading, binding.imagePreview, thumbnailUrl)
            }

            // The lambda captures this bound item, so a recycled cell opens the item it last
            // showed.
            WallpaperUtils.setSafeClickListener(binding.imagePreview) {
                WallpaperUtils.openDetailWithTransition(
                    requireActivity(),
                    WallpaperPreviewHelper.createPreviewItem(item)
                )
            }
        }
    }

    /**
     * Jumps without animation; the next scroll callback sees a low position and fades the button
     * out.
     */
    private fun onScrollTopClick(view: View) {
        binding.listImage.scrollToPosition(0)
    }

}
