/*
 * Shows one wallpaper image full screen, loading a small thumbnail first and then the full bitmap
 * through Glide into a SubsamplingScaleImageView. The ImageItem comes from the launching intent in
 * onCreate. setupViews wires the buttons and starts the thumbnail load, and a successful thumbnail
 * load starts the full load. If the full load fails, the thumbnail is loaded again. The full
 * bitmap is kept in the bitmap field and is what share and set-wallpaper use; set-wallpaper goes
 * through a dialog callback and crops to the region currently on screen. Below Android R, download
 * and share check storage permission first, and the permission callback resumes whichever action
 * viewModel.repeatAction names, while favorite, progress and download results come back through
 * DetailViewModel LiveData observed in observeViewModel.
 */
package com.miletix.base.wallpaper.presentation.detail

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.databinding.DetailActivityBinding
import app.ui.DisplaySizeHelper
import app.ui.ViewFader
import app.ui.WallpaperUtils
import com.bluechip.anime.girl.wallpaper.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.firebase.analytics.FirebaseAnalytics
import dialog.OnSetWallpaperListener
import dialog.SetWallpaperDialog
import javax.inject.Inject
import model.ImageItem

/**
 * Implements OnSetWallpaperListener so that SetWallpaperDialog, created with this activity, can
 * report the chosen target back through onSetWallpaper.
 */
class DetailActivity : BaseDetailActivity<DetailActivityBinding>(BindingInflater),
    OnSetWallpaperListener {

    /**
     * Read from the intent extra in onCreate. The click handlers dereference it with !!, so they
     * require the extra to have been present.
     */
    private var imageItem: ImageItem? = null
    /**
     * Set only when the full image finishes loading. Until then share and set-wallpaper do
     * nothing, because both go through bitmap?.let.
     */
    var bitmap: Bitmap? = null
    /**
     * Flipped on each image tap. True means immersive mode with the buttons faded out (see
     * setControlsVisible).
     */
    private var controlsVisible = false
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private val imageSize = Point()
    /**
     * Screen size in pixels, used as the target width and height when cropping the wallpaper. It
     * stays 0,0 if the lookup in onCreate throws.
     */
    private val displaySize = Point()
    val viewModel: DetailViewModel by viewModels()
    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }

    /**
     * Flips the favorite LiveData at once and stores the new state as 1 or 0. For example, if
     * status was true, the value becomes false and 0 is stored. Nothing happens while isFavorite
     * has no value.
     */
    private fun onFavoriteClick(v: View?) {
        firebaseAnalytics.logEvent(
            "set_favorite_wallpaper_event",
            android.os.Bundle().apply {
                putString("image_url_key", imageItem!!.url)
            }
        )
        val status = viewModel.isFavorite.value
        if (status != null) {
            viewModel.isFavorite.value = !status
            val favorite = if (status) 0 else 1
            viewModel.updateFavorite(favorite, imageItem!!.id)
        }
    }

    private fun onBackClick(v: View?) {
        onBackPressed()
    }

    /**
     * From Android R on, no permission check is made. Below R, a missing WRITE_EXTERNAL_STORAGE
     * launches the request, and the share is resumed in onPermissionResult. The event name is
     * saved before that so the callback knows which action to repeat.
     */
    private fun onShareClick(v: View?) {
        firebaseAnalytics.logEvent(
            /* name = */ "share_image_wallpaper_event",
            /* params = */ android.os.Bundle().apply {
            putString("image_url_key", imageItem!!.url)
        })
        viewModel.saveImageEventName("share_image_wallpaper_event")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || hasStoragePermission()) {
            bitmap?.let { WallpaperUtils.shareBitmap(this, it) }
        } else {
            permissionLauncher.launch(
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    private fun onSetWallpaperClick(v: View?) {
        showSetWallpaperDialog()
    }

    /**
     * Each tap toggles immersive mode and the buttons together, so the two always change in step.
     */
    private fun onImageClick(v: View?) {
        controlsVisible = !controlsVisible
        setFullScreen(controlsVisible)
        setControlsVisible(controlsVisible)
    }

    /**
     * Follows the same permission path as onShareClick, and resumes downloadImage after a grant.
     */
    private fun onDownloadClick(v: View?) {
        firebaseAnalytics.logEvent(
            /* name = */ "download_image_event",
            /* params = */ android.os.Bundle().apply {
            putString("image_url_key", imageItem!!.url)
        })
        viewModel.saveImageEventName("download_image_event")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || hasStoragePermission()) {
            downloadImage()
        } else {
            permissionLauncher.launch(
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * Collects the denied entries, and the pending action runs only if every requested permission
     * was granted. On any denial, or if repeatAction matches neither event name, nothing runs and
     * nothing is shown.
     */
    private fun onPermissionResult(result: Map<String, Boolean>) {
        val permissionsDenied: MutableMap<String, Boolean> =
            LinkedHashMap<String, Boolean>()
        for ((key, value) in result) {
            if (!value) {
                permissionsDenied[key] = value
            }
        }
        if (permissionsDenied.isEmpty()) {
            when (viewModel.repeatAction) {
                "download_image_event" -> {
                    downloadImage()
                }
                "share_image_wallpaper_event" -> {
                    bitmap?.let { WallpaperUtils.shareBitmap(this, it) }
                }
            }
        }
    }

    /**
     * True hides the status and navigation bars with sticky immersive flags, so a swipe reveals
     * them only briefly. False restores them and also hides the action bar.
     */
    private fun setFullScreen(fullScreen: Boolean) {
        val decorView = window.decorView
        if (fullScreen) {
            val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.setSystemUiVisibility(uiOptions)
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
            val actionBar = supportActionBar
            actionBar?.hide()
        }
    }

    /**
     * visibleFileRect fills visibleRect with the part of the source image now on screen, in source
     * pixel coordinates, so the wallpaper follows the user's pan and zoom. Nothing is set while
     * the full bitmap hasn't loaded.
     */
    private fun setWallpaper(wallpaperManagerFlag: Int) {
        val visibleRect = Rect()
        firebaseAnalytics.logEvent(
            /* name = */ "set_wallpaper_event",
            /* params = */ android.os.Bundle().apply {
            putString("image_url_key", imageItem!!.url)
        })
        binding.image.visibleFileRect(visibleRect)
        bitmap?.let {
            viewModel.cropAndSetWallpaper(
                visibleRect = RectF(visibleRect),
                width = displaySize.x,
                height = displaySize.y,
                flag = wallpaperManagerFlag,
                bitmap = it
            )
        }
    }

    private fun showSetWallpaperDialog() {
        val fragment: SetWallpaperDialog = SetWallpaperDialog.newInstance(this)
        fragment.show(supportFragmentManager)
    }

    /**
     * The flag is inverted here: false fades the five buttons in, and true fades them out.
     */
    private fun setControlsVisible(visible: Boolean) {
        if (!visible) {
            ViewFader.fadeIn(binding.imvShare)
            ViewFader.fadeIn(binding.imvBack)
            ViewFader.fadeIn(binding.imvFavorite)
            ViewFader.fadeIn(binding.imvDownload)
            ViewFader.fadeIn(binding.imvSetWallpaper)
        } else {
            ViewFader.fadeOut(binding.imvShare)
            ViewFader.fadeOut(binding.imvBack)
            ViewFader.fadeOut(binding.imvFavorite)
            ViewFader.fadeOut(binding.imvDownload)
            ViewFader.fadeOut(binding.imvSetWallpaper)
        }
    }

    private fun onThumbnailLoaded(imageItem: ImageItem) {
        loadFullImage(imageItem)
    }

    /**
     * A failed full load goes back through the thumbnail path, and that path's success calls
     * loadFullImage again.
     */
    private fun onImageLoadFailed(imageItem: ImageItem) {
        loadThumbnail(imageItem)
    }

    /**
     * If an earlier download has finished, only the stored path is shown. An item of type 1 is not
     * downloaded; only its fileName is reported. Any other type starts
     * viewModel.downloadWallpaper.
     */
    fun downloadImage() {

        fun showError(error: String) {
            Toast.makeText(
                /* context = */ baseContext,
                /* text = */ error,
                /* duration = */ Toast.LENGTH_SHORT
            ).show()
        }

        if (viewModel.downloadComplete) {
            showError(
                getResources().getString(
                    R.string.image_path_download_success,
                    viewModel.downloadPath.value
                )
            )
        } else {
            when (imageItem!!.type) {
                1 -> {
                    showError(
                        getResources().getString(
                            R.string.image_path_download_success,
                            imageItem!!.fileName
                        )
                    )
                }
                else -> {
                    // The result comes back through downloadPath, and onDownloadSuccess records the
                    // path.
                    imageItem?.let { viewModel.downloadWallpaper(it, baseContext) }
                }
            }
        }
    }

    fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    /**
     * RGB_565 uses 2 bytes per pixel instead of 4, so a 1080x1920 image takes about 4.1 MB rather
     * than 8.3 MB. Loads time out after 3000 ms.
     */
    private fun createRequestOptions(): RequestOptions {
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .format(DecodeFormat.PREFER_RGB_565)
            .timeout(3000)
    }

    /**
     * dontTransform keeps the source pixels, so the subsampling view does all the scaling. On
     * success the bitmap is stored for share and set-wallpaper, and the loading indicator is
     * hidden.
     */
    private fun loadFullImage(imageItem: ImageItem) {
        Glide.with(this)
            .asBitmap()
            .load(imageItem.url)
            .dontTransform()
            .dontAnimate()
            .priority(Priority.IMMEDIATE)
            .apply(skipMemoryRequestOptions())
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    try {
                        bitmap = resource
                        binding.image.setImage(ImageSource.cachedBitmap(resource))
                        WallpaperUtils.animateImageVisibility(binding.imageLoading, false)
                    } catch (e: Exception) {
                        Log.e("setImageToView", e.toString())
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    onImageLoadFailed(imageItem)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Shows the thumbnail while the loading indicator stays visible. If the thumbnail itself
     * fails, CustomTarget's default onLoadFailed does nothing, so no full load follows.
     */
    private fun loadThumbnail(imageItem: ImageItem) {
        Glide.with(this)
            .asBitmap()
            .load(imageItem.thumbUrl)
            .dontTransform()
            .dontAnimate()
            .skipMemoryCache(true)
            .priority(Priority.IMMEDIATE)
            .apply(skipMemoryRequestOptions())
            .into(object : CustomTarget<Bitmap?>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    try {
                        WallpaperUtils.animateImageVisibility(binding.imageLoading, true)
                        binding.image.setImage(ImageSource.cachedBitmap(resource))
                    } catch (e: Exception) {
                        Log.e("setImageToView", e.toString())
                    }

                    // This call sits outside the try, so the full image is requested even if
                    // showing the thumbnail threw.
                    onThumbnailLoaded(imageItem)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun skipMemoryRequestOptions(): RequestOptions {
        return createRequestOptions().skipMemoryCache(true)
    }

    private fun observeViewModel() {
        // This observer has no stale guard, because a redelivered value only redraws the icon.
        viewModel.isFavorite.observe(this) {
            updateFavoriteIcon(it)
        }
        // A LiveData observer gets the current value when it registers. A result set before the
        // activity was recreated has been handled already, so that first delivery is skipped.
        var staleProgress = viewModel.progress.value != null
        viewModel.progress.observe(this) {
            if (staleProgress) staleProgress = false else onWallpaperSet(it)
        }
        var stalePath = viewModel.downloadPath.value != null
        viewModel.downloadPath.observe(this) {
            if (stalePath) stalePath = false else onDownloadSuccess(it)
        }
    }

    private fun updateFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            binding.imvFavorite.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite))
        } else {
            binding.imvFavorite.setImageDrawable(getResources().getDrawable(R.drawable.ic_no_favorite))
        }
    }

    /**
     * progress carries status codes. Only PROCESSING_DONE shows a message, and every other value
     * is ignored.
     */
    private fun onWallpaperSet(status: Int?) {
        if (status != null && status == DetailViewModel.PROCESSING_DONE) {
            Toast.makeText(
                this,
                getResources().getString(R.string.set_wallpaper_success),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Stores the path against the item id. The toast uses the same string that downloadImage shows
     * for an item that is already downloaded.
     */
    private fun onDownloadSuccess(imagePath: String) {
        Toast.makeText(
            /* context = */ this,
            /* text = */ getResources().getString(R.string.image_path_download_success, imagePath),
            /* duration = */ Toast.LENGTH_SHORT
        ).show()
        imageItem?.let {
            viewModel.updateDownload(it.id, imagePath)
        }
    }

    /**
     * Passed to BaseDetailActivity, which uses it to inflate the view binding.
     */
    private object BindingInflater : Function1<LayoutInflater, DetailActivityBinding> {
        override fun invoke(inflater: LayoutInflater): DetailActivityBinding {
            return DetailActivityBinding.inflate(inflater)
        }
    }

    /**
     * selected is passed unchanged as the flag argument of cropAndSetWallpaper.
     */
    override fun onSetWallpaper(selected: Int) {
        setWallpaper(selected)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null if the extra is absent, and setupViews then loads nothing.
        imageItem = intent.getParcelableExtra("KEY_IMAGE_URL")
        // A failed size lookup is swallowed, and imageSize and displaySize keep 0,0.
        try {
            val thumbnailImageSize =
                WallpaperUtils.getOptimalSize(getResources(), windowManager.defaultDisplay)
            imageSize.set(thumbnailImageSize.x, thumbnailImageSize.y)
            val screenSize =
                DisplaySizeHelper.getScreenSize(windowManager.defaultDisplay)
            displaySize.set(screenSize.x, screenSize.y)
        } catch (_: Exception) {
        }
        setupViews()
        // This runs after setupViews, so the favorite value set there is already present and is
        // delivered to updateFavoriteIcon when the observer registers.
        observeViewModel()
    }

    /**
     * bitmap is dropped before teardown. recycle then releases the bitmap and tiles held by the
     * subsampling view.
     */
    override fun onDestroy() {
        bitmap = null
        super.onDestroy()
        binding.image.recycle()
    }

    override fun onPause() {
        super.onPause()
        // Both onPause and onResume hide the loading indicator.
        binding.imageLoading.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        binding.imageLoading.visibility = View.GONE
    }

    fun setupViews() {
        // CENTER_CROP as the minimum scale keeps the image covering the view on both axes, so the
        // visible rect used for cropping never includes empty space. maxScale allows zooming to
        // 16x.
        binding.image.maxScale = 16f
        binding.image.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
        binding.imvSetWallpaper.setOnClickListener { onSetWallpaperClick(it) }
        binding.image.setOnClickListener { onImageClick(it) }
        binding.imvDownload.setOnClickListener { onDownloadClick(it) }
        binding.imvFavorite.setOnClickListener { onFavoriteClick(it) }
        binding.imvBack.setOnClickListener { onBackClick(it) }
        binding.imvShare.setOnClickListener { onShareClick(it) }
        imageItem?.let {
            // An item is shown as a favorite only when its stored favorite field is 1.
            viewModel.isFavorite.value = it.favorite == 1
            loadThumbnail(it)
        }
    }
}
