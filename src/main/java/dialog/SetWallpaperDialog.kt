/*
 * Inflates three choices; each one hands the matching WallpaperManager flag to the listener and
 * then closes the dialog. The listener is set only through newInstance and is kept in a plain
 * field.
 */
package dialog

import android.app.WallpaperManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.SetWallpaperDialogBinding

/** Asks whether the wallpaper goes on the home screen, the lock screen or both. */
class SetWallpaperDialog : DialogFragment() {
    private var listener: OnSetWallpaperListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SetWallpaperDialogBinding.inflate(inflater, container, false)
        binding.tvHomeScreen.setOnClickListener { choose(WallpaperManager.FLAG_SYSTEM) }
        binding.tvLockScreen.setOnClickListener { choose(WallpaperManager.FLAG_LOCK) }
        // Both screens means the two flags OR-ed into one int, so a receiver tells the three cases
        // apart by testing bits.
        binding.tvBothScreens.setOnClickListener { choose(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK) }
        return binding.root
    }

    private fun choose(which: Int) {
        // With no listener the choice is dropped, and the dialog still closes.
        listener?.onSetWallpaper(which)
        dismiss()
    }

    /**
     * Shows under a fixed tag, so the FragmentManager can look the dialog up by TAG.
     */
    fun show(manager: FragmentManager) = show(manager, TAG)

    companion object {
        private const val TAG = "SetWallpaperDialog"

        fun newInstance(listener: OnSetWallpaperListener) = SetWallpaperDialog().apply { this.listener = listener }
    }
}
