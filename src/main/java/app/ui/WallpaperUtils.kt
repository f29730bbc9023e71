/*
 * Collects app-wide helpers on one object. They launch share, email, store and detail-screen
 * intents, animate a progress image, compute preview and wallpaper sizes, crop bitmaps, resolve a
 * content or document Uri to a file path, and read assets. getFilePath dispatches on the Uri's
 * authority and scheme, and in most branches hands a content Uri and optional selection to
 * getDataColumn, which reads the DATA column of the first row. sendFeedbackEmail, openMarketPage
 * and openEmptyViewIntent swallow launch failures, while the other launchers let them propagate.
 * Three settings are delegated to PreferenceDelegate with fixed keys and defaults.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Base64
import android.view.Display
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat

import com.bluechip.anime.girl.wallpaper.R
import com.miletix.base.wallpaper.presentation.detail.DetailActivity

import model.ImageItem

import java.io.IOException

import kotlin.math.max
import kotlin.math.min

object WallpaperUtils {

    var isSaveData: Boolean by PreferenceDelegate("KEY_SAVE_DATA_FIRST_TIME", false)
    /**
     * The default is 3 * 60 * 1000 = 180,000 milliseconds, that is three minutes.
     */
    private var adLimitTime: Long by PreferenceDelegate("KEY_LIMIT_TIME", 3 * 60 * 1000L)
    private var adLastTime: Long by PreferenceDelegate("KEY_LAST_TIME", 0L)


    /**
     * Authorities of the system documents providers, which getFilePath matches exactly.
     */
    private val PROVIDER_DOWNLOAD = "com.android.providers.downloads.documents"
    private val PROVIDER_EXTERNAL = "com.android.externalstorage.documents"
    private val PROVIDER_MEDIA = "com.android.providers.media.documents"

    /**
     * Type prefixes found before the colon in document ids; of these, only the external storage
     * one is compared ignoring case.
     */
    private val SRC_AUDIO = "audio"
    private val SRC_EXTERNAL_STORAGE = "primary"
    private val SRC_IMAGE = "image"
    private val SRC_VIDEO = "video"

    /**
     * Inserts the bitmap into the shared image collection through MediaStore, then offers the
     * returned content Uri string to a chooser as a PNG stream.
     */
    fun shareBitmap(context:Context, bitmap:Bitmap){
        // A failed media insert gives no path, and then there is nothing to share.
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "palette", "share palette") ?: return
        val uri = Uri.parse(path)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        context.startActivity(Intent.createChooser(shareIntent, "Share"))
    }

    /**
     * Shares a plain-text Play Store link built from this app's package name, with the app name as
     * the subject.
     */
    fun shareApp(context:Context){
        val applicationName = context.getString(R.string.app_name)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val sAux = "https://play.google.com/store/apps/details?id="
        val appPackageName = context.packageName
        val shareBody = sAux + appPackageName

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, applicationName)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        context.startActivity(Intent.createChooser(shareIntent, "Share via..."))
    }

    fun sendFeedbackEmail(context:Context){
        // ACTION_SENDTO with a mailto: Uri limits the chooser to email apps; any exception from
        // starting it is ignored.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        try{
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch(ex:Exception){
        }
    }

    fun openMarketPage(context:Context, appPackageName:String?){
        // A null package name falls back to this app's own package.
        val uri = Uri.parse("market://details?id=" + (appPackageName ?: context.packageName))

        val storeAppIntent = Intent(Intent.ACTION_VIEW, uri)
        try{
            // NEW_TASK lets a non-Activity context start the store. If no app handles market:
            // Uris, the ActivityNotFoundException is ignored.
            storeAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(storeAppIntent)
        } catch(e:ActivityNotFoundException){
        }
    }

    fun openEmptyViewIntent(context:Context){
        // Any exception from starting the view intent is ignored.
        try{
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("")))
        } catch(exception:Exception){
        }
    }

    fun animateImageVisibility(imgProgress:ImageView, isVisible:Boolean){
        // Clearing first stops a running rotation, so a hidden or restarted image does not keep
        // spinning from an earlier call.
        imgProgress.clearAnimation()
        imgProgress.visibility = View.VISIBLE
        if(!isVisible){
            imgProgress.visibility = View.GONE
        } else{
            imgProgress.visibility = View.VISIBLE
            // Loads the rotation from resources and starts it afresh on each visible call.
            val rotateAnimation = AnimationUtils.loadAnimation(imgProgress.context,
                R.anim.animation_rotate_image)
            imgProgress.startAnimation(rotateAnimation)
        }
    }

    fun getPreviewWidth():Int{
        // Uses the system display metrics; for example, a screen 1080 px wide gives 360.
        return Resources.getSystem().displayMetrics.widthPixels / 3
    }

    fun getPreviewHeight():Int{
        // A third of the height minus 100 px; for example, 1920 / 3 - 100 = 540. A height of 300
        // px or less gives zero or a negative value.
        return Resources.getSystem().displayMetrics.heightPixels / 3 - 100
    }

    fun decodeBase64(str:String):String{
        return try{
            // Builds the String from the decoded bytes with the platform default charset.
            // Malformed input is caught, logged and turned into an empty result.
            String(Base64.decode(str, Base64.DEFAULT))
        } catch(e:Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns a Point of (width, longest display side). On screens whose smallestScreenWidthDp is
     * 720 or more, the long side is scaled by calculateScaleFactor. Other screens take twice the
     * short side or the long side, whichever is larger.
     */
    fun getOptimalSize(resources:Resources, display:Display):Point{
        val point = Point()
        val point2 = Point()
        // point receives the smallest and point2 the largest size the app window can have; from
        // API 17 the real display size replaces both values.
        display.getCurrentSizeRange(point, point2)
        val maxDimenDefault = maxOf(point2.x, point2.y)
        var minDimenDefault = maxOf(point.x, point.y)
        var maxDimens = maxDimenDefault
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            val ptReal = Point()
            display.getRealSize(ptReal)
            maxDimens = maxOf(ptReal.x, ptReal.y)
            minDimenDefault = minOf(ptReal.x, ptReal.y)
        }

        val maxSmallestDimen = resources.configuration.smallestScreenWidthDp

        val width:Int
        if(maxSmallestDimen >= 720){
            // For example, a real size of 1600x2560 gives a ratio of 1.6, a factor of about 1.2
            // and a width of about 3072.
            width = (maxDimens * calculateScaleFactor(maxDimens, minDimenDefault)).toInt()
        } else{
            // For example, a real size of 1080x1920 gives max(2160, 1920) = 2160, so the result is
            // (2160, 1920).
            width = maxOf((minDimenDefault * 2f).toInt(), maxDimens)
        }
        return Point(width, maxDimens)
    }

    // Scale factor decreasing linearly with the aspect ratio.
    fun calculateScaleFactor(maxDefaultDimen:Int, minDefaultDimen:Int):Float{
        // For example, 2560 / 1600 = 1.6 gives 1.6 * -0.30769226 + 1.6923077 ≈ 1.2. A zero min
        // dimension gives an infinite ratio.
        val ratio = maxDefaultDimen / minDefaultDimen.toFloat()
        return ratio * -0.30769226f + 1.6923077f
    }

    fun openDetailWithTransition(activity:Activity, data:ImageItem){
        // DetailActivity must read the item back under the same KEY_IMAGE_URL key; the scene
        // transition options come from the calling activity.
        val intent = Intent(activity, DetailActivity::class.java)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity)

        intent.putExtra("KEY_IMAGE_URL", data)
        activity.startActivity(intent, options.toBundle())
    }

    /**
     * Widens the selection horizontally, crops it from bmp and scales the crop to exactly height
     * pixels tall while keeping its aspect ratio. An empty selection returns null.
     */
    fun cropBitmap(selection:RectF, ratio:Int, height:Int, bmp:Bitmap):Bitmap?{
        if(selection.width() <= 0 || selection.height() <= 0){
            return null
        }
        val inside = Rect()
        // roundOut expands the selection to whole pixels, so the crop never loses a fractional
        // edge.
        selection.roundOut(inside)

        val defaultCropDx = ratio * 0.20000005f
        // The margin on each side grows with how much of the target height the selection covers.
        // For example, with ratio 100, a selection 500 tall and height 1000: 20.000005 * 0.5 / 2 =
        // 5 px on each side.
        val cropDx = (defaultCropDx * (selection.height() / height) / 2).toInt()
        // Only left and right are clamped to the bitmap, so the selection's top and bottom must
        // already lie within bmp or createBitmap throws.
        inside.left = max(inside.left - cropDx, 0)
        inside.right = min(inside.right + cropDx, bmp.width)
        val width = inside.width()

        // Integer scaling keeps the crop's aspect ratio; for example, a 400x500 crop at height
        // 1000 becomes 800 wide.
        val finalWidth = (width * height) / inside.height()
        val cropBmp = Bitmap.createBitmap(bmp, inside.left, inside.top, inside.width(), inside.height(), null, true)

        return Bitmap.createScaledBitmap(cropBmp, finalWidth, height, true)
    }

    fun setSafeClickListener(view:View, onSafeClick:(View) -> Unit){
        // Uses SafeClickListener's default interval of 1000 ms.
        val safeClickListener = SafeClickListener{
            onSafeClick(it)
        }
        view.setOnClickListener(safeClickListener)
    }

    /**
     * The API warnings suppressed here belong to DocumentsContract calls, which all sit behind the
     * isKitKat check.
     */
    @SuppressLint("NewApi")
    fun getFilePath(context:Context, uri:Uri):String?{

        val isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

        if(isKitKat && DocumentsContract.isDocumentUri(context, uri)){

            // Ids look like primary:DCIM/a.jpg, which resolves to the external storage directory
            // plus /DCIM/a.jpg. Ids for other volumes fall through to null.
            if(isExternalStorageDocument(uri)){
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                val type = split[0]

                if(SRC_EXTERNAL_STORAGE.equals(type, ignoreCase = true)){
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if(isDownloadsDocument(uri)){
                val id = DocumentsContract.getDocumentId(uri)
                // Newer Android names a download "raw:<path>" or "msf:<media store id>" rather than
                // by its bare download id.
                if(id.startsWith("raw:")) return id.substring(4)
                if(id.startsWith("msf:")) return getDataColumn(context, MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns._ID + "=?", arrayOf(id.substring(4)))
                // A plain download id must be numeric; anything else makes Long.valueOf throw
                // NumberFormatException.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id))
                return getDataColumn(context, contentUri, null, null)
            } else if(isMediaDocument(uri)){
                // Ids look like image:42, which gives a query on the images table for _ID = 42.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                val type = split[0]

                var contentUri:Uri? = null
                if(SRC_IMAGE == type){
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if(SRC_VIDEO == type){
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if(SRC_AUDIO == type){
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                // The image, video and audio tables share the _ID column name, so the audio
                // constant serves all three.
                val selection = MediaStore.Audio.Media._ID + "=?"
                val selectionArgs = arrayOf(split[1])
                // Other document types have no media table, so no path.
                return contentUri?.let { getDataColumn(context, it, selection, selectionArgs) }
            }
        } else if("content".equals(uri.scheme, ignoreCase = true)){
            // Photos Uris are answered with their last path segment instead of a DATA query.
            if(isGooglePhotosUri(uri)){
                return uri.lastPathSegment
            }
            return getDataColumn(context, uri, null, null)
        } else if("file".equals(uri.scheme, ignoreCase = true)){
            // A file Uri already carries its path.
            return uri.path
        }

        return null
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows. uri must be non-null, and a missing DATA column throws from getColumnIndexOrThrow.
     */
    fun getDataColumn(context:Context, uri:Uri?, selection:String?, selectionArgs:Array<String>?):String?{
        var cursor:Cursor? = null
        val column = MediaStore.MediaColumns.DATA
        val projection = arrayOf(column)

        try{
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if(cursor != null && cursor.moveToFirst()){
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally{
            // The finally block closes the cursor even when the method returns from inside the
            // try.
            cursor?.close()
        }
        return null
    }

    /**
     * Each of these checks tests the Uri's authority for exact equality with one known provider.
     */
    private fun isExternalStorageDocument(uri:Uri):Boolean{
        return PROVIDER_EXTERNAL == uri.authority
    }

    private fun isDownloadsDocument(uri:Uri):Boolean{
        return PROVIDER_DOWNLOAD == uri.authority
    }

    private fun isMediaDocument(uri:Uri):Boolean{
        return PROVIDER_MEDIA == uri.authority
    }

    private fun isGooglePhotosUri(uri:Uri):Boolean{
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Reads the whole asset as text. use closes the reader, and an IOException is logged and
     * yields null.
     */
    fun readAssetText(context:Context, fileName:String):String?{
        var text:String? = null
        try{
            context.assets.open(fileName).bufferedReader().use{
                text = it.readText()
            }
        } catch(e:IOException){
            e.printStackTrace()
        }
        return text
    }

    /**
     * Joins the first two underscore-separated parts with no separator; for example, "a_b_c" gives
     * "ab". Input without an underscore throws IndexOutOfBoundsException.
     */
    fun joinFirstTwoParts(path:String):String{
        path.split(*charArrayOf('_'))

        return path.split(*charArrayOf('_'))[0] + "" + path.split(*charArrayOf('_'))[1]
    }
}
