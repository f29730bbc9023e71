/*
 * Inflates a ViewBinding through the constructor's lambda, holds it while the view exists, and
 * then calls open hooks: setupViews, initListeners and observeData after view creation, and
 * onStartFragment on every start. On attach it asks for external storage write permission if
 * missing, and on create it makes back press finish the activity. Helpers load images with Glide
 * and run suspend work on the view lifecycle.
 */
package base

import android.Manifest
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bluechip.anime.girl.wallpaper.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.miletix.base.wallpaper.presentation.MainViewModel

import app.ui.WallpaperUtils

import com.bumptech.glide.load.engine.GlideException

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.request.target.Target

import kotlinx.coroutines.launch

/**
 * Subclasses pass their binding's inflate function, which gets the inflater, the container and
 * false for attaching.
 */
open class BaseFragment<VB : ViewBinding>(
    private val onBindView: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding: VB?=null

    val binding: VB get() {
        // Throws if read before onCreateView sets it or after onDestroyView clears it.
        return _binding!!
    }

    /**
     * Shared by all fragments of the host activity that use activityViewModels.
     */
    private val viewModel: MainViewModel by activityViewModels()

    fun hasPermission(permission: String): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), permission) == 0
    }
    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, on every start.
        onStartFragment()
    }
    open fun onStartFragment(){}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers run after setupViews, so they can rely on views it has prepared.
        setupViews()
        initListeners()
        observeData()
    }
    open fun setupViews() = Unit
    open fun observeData() = Unit
    open fun initListeners() = Unit
    protected fun loadImages(
        imageLoading: ImageView,
        imageView: ImageView,
        imageUrl: String
    ) {
        // One drawable serves as both placeholder and error image, and the size comes from
        // WallpaperUtils.
        Glide.with(requireActivity())
            .load(imageUrl)
            .placeholder(R.drawable.bg_image_loading_placeholder)
            .error(R.drawable.bg_image_loading_placeholder)
            .centerCrop()
            .override(WallpaperUtils.getPreviewWidth(), WallpaperUtils.getPreviewHeight())
            .listener(ImageLoadListener(imageLoading))
            .into(imageView)
    }

    /**
     * Passes true to animateImageVisibility on failure and false on success. Returning false lets
     * Glide still set the drawable on the target.
     */
    class ImageLoadListener(private val imagePreLoading: ImageView) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            WallpaperUtils.animateImageVisibility(imagePreLoading, true)
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            WallpaperUtils.animateImageVisibility(imagePreLoading, false)
            return false
        }
    }

    fun launchOnLifecycle(action: suspend () -> Unit) {
        lifecycleScope.launch {
            // Restarts action each time the view lifecycle reaches STARTED and cancels it when it
            // drops below. Call this only once a view exists, because viewLifecycleOwner throws
            // otherwise.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                action()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast is unchecked because of erasure, so the lambda must return a VB or the mismatch
        // fails later where binding is used.
        @Suppress("UNCHECKED_CAST")
        _binding = onBindView(inflater, container, false) as VB
        return _binding?.root
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The result is only logged.
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) { permissions ->
                Log.i("BaseFragment", "onResume [61] : $permissions")
            }
        }
    }

    fun requestPermissions(
        permissions: Array<String>,
        onPermissionResult: (Map<String, Boolean>) -> Unit
    ) {
        // Each call registers a new launcher. Registration is allowed only before the fragment is
        // created, as in onAttach.
        val requestMultiplePermissions = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }
        requestMultiplePermissions.launch(
            permissions
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // It is enabled at once, so while registered each back press finishes the host activity.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        // Passing this removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so they are not kept after onDestroyView.
        _binding = null
    }
}
