/*
 * Ties settings_fragment's views to typed fields. inflate builds the layout and hands its root to
 * bind, which finds the four text views tvFeedback, tvPrivacyPolicy, tvRateApp and tvShareApp by
 * ID. A missing one ends bind with a NullPointerException carrying its resource name, so no
 * binding exists with a null field. The root is cast to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bluechip.anime.girl.wallpaper.R;

/** View binding of layout/settings_fragment.xml, in the shape the build tools generate. */
public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvFeedback;
  @NonNull public final TextView tvPrivacyPolicy;
  @NonNull public final TextView tvRateApp;
  @NonNull public final TextView tvShareApp;

  private SettingsFragmentBinding(LinearLayout rootView, TextView tvFeedback, TextView tvPrivacyPolicy, TextView tvRateApp, TextView tvShareApp) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateApp = tvRateApp;
    this.tvShareApp = tvShareApp;
  }

  @NonNull @Override public LinearLayout getRoot() { return rootView; }

  @NonNull public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    // Adding by hand needs a non-null parent; the one-argument inflate passes null and false, so
    // it never gets here.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static SettingsFragmentBinding bind(@NonNull View root) {
    TextView tvFeedback = ViewBindings.findChildViewById(root, R.id.tv_feedback);
    // Lookups are checked in field order, so with several IDs missing only the first is reported;
    // for example, tv_feedback comes before tv_share_app.
    if (tvFeedback == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_feedback));
    TextView tvPrivacyPolicy = ViewBindings.findChildViewById(root, R.id.tv_privacy_policy);
    if (tvPrivacyPolicy == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_privacy_policy));
    TextView tvRateApp = ViewBindings.findChildViewById(root, R.id.tv_rate_app);
    if (tvRateApp == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_rate_app));
    TextView tvShareApp = ViewBindings.findChildViewById(root, R.id.tv_share_app);
    if (tvShareApp == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_share_app));
    // Assumes the layout's top element is a LinearLayout; otherwise this cast throws.
    return new SettingsFragmentBinding((LinearLayout) root, tvFeedback, tvPrivacyPolicy, tvRateApp, tvShareApp);
  }
}
