package settings

import app.databinding.SettingsFragmentBinding
import app.ui.WallpaperUtils
import base.BaseFragment

/** The settings page: share the app, rate it in the store, send feedback, open the link. */
class SettingsFragment : BaseFragment<SettingsFragmentBinding>(SettingsFragmentBinding::inflate) {
    override fun setupViews() {
        binding.tvShareApp.setOnClickListener { WallpaperUtils.shareApp(requireContext()) }
        binding.tvRateApp.setOnClickListener { WallpaperUtils.openMarketPage(requireContext(), null) }
        binding.tvFeedback.setOnClickListener { WallpaperUtils.sendFeedbackEmail(requireContext()) }
        binding.tvPrivacyPolicy.setOnClickListener { WallpaperUtils.openEmptyViewIntent(requireContext()) }
    }
}
