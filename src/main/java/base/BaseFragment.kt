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

import i2.q_2

import r1.a_2

import y2.e_2

import z2.h_2

import kotlinx.coroutines.launch

open class BaseFragment<VB : a_2>(
    private val onBindView: (LayoutInflater, ViewGroup?, Boolean) -> a_2
) : Fragment() {

    private var binding: VB?=null

    fun getBinding():VB{
        // Throws if called before onCreateView sets binding or after u0 clears it.
        return binding!!
    }

    private val viewModel: MainViewModel by activityViewModels()

    fun hasPermission(permission: String): Boolean {
        // A result of 0 counts as granted.
        return androidx.core.content.a_2.a(requireContext(), permission) == 0
    }
    override fun I0() {
        super.I0()
        onStartFragment()
    }
    open fun onStartFragment(){}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers run after initViews, so they can rely on views it has prepared.
        initViews()
        initListeners()
        initObservers()
    }
    open fun initViews() = Unit
    open fun initObservers() = Unit
    open fun initListeners() = Unit
    protected fun loadImage(
        imageLoading: ImageView,
        imageView: ImageView,
        imageUrl: String
    ) {
        Glide.with(requireActivity())
            .load(imageUrl)
            .c0(R.drawable.bg_image_loading_placeholder)
            .m(R.drawable.bg_image_loading_placeholder)
            .d()
            .b0(WallpaperUtils.getPreviewWidth(), WallpaperUtils.getPreviewHeight())
            .r0(ImageLoadListener(imageLoading))
            .into(imageView)
    }

    class ImageLoadListener(private val imagePreLoading: ImageView) : e_2<Drawable> {
        override fun b(
            e: q_2?,
            model: Any,
            target: h_2<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            WallpaperUtils.animateImageVisibility(imagePreLoading, true)
            // Returning false leaves the event unconsumed.
            return false
        }

        override fun a(
            resource: Drawable?,
            model: Any,
            target: h_2<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            WallpaperUtils.animateImageVisibility(imagePreLoading, false)
            return false
        }
    }

    fun runRepeatOnLifecycle(action: suspend () -> Unit) {
        lifecycleScope.launch {
            // Runs action each time the view lifecycle reaches STARTED and cancels it below
            // STARTED. Call this only while a view exists. Each call adds another repeating job.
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
        @Suppress("UNCHECKED_CAST")
        binding = onBindView(inflater, container, false) as VB
        return binding?.a()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (!hasPermission(Manifest.permission.WRITE_CALL_LOG)) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_CALL_LOG)
            ) { permissions ->
                Log.i("BaseFragment", "onResume [61] : $permissions")
            }
        }
    }

    fun requestPermissions(
        permissions: Array<String>,
        onPermissionResult: (Map<String, Boolean>) -> Unit
    ) {
        // Registers a new launcher on every call. Registration must happen before the fragment is
        // created, as it is from onAttach.
        val requestMultiplePermissions = registerForActivityResult(l.b_2()) { result ->
            onPermissionResult(result)
        }
        requestMultiplePermissions.a(
            permissions
        )
    }

    override fun n0(savedInstanceState: Bundle?) {
        super.n0(savedInstanceState)

        // Back presses finish the whole activity instead of going to earlier fragments. The
        // callback is removed with this fragment's lifecycle.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun b() {
                requireActivity().finish()
            }
        }
        requireActivity().c().a(this, backCallback)
    }

    override fun u0() {
        super.u0()
        // Releases the views so they are not kept after u0.
        binding = null
    }
}
