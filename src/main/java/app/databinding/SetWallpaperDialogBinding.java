/*
 * Ties set_wallpaper_dialog's views to typed fields. inflate builds the layout and passes its root
 * to bind, which looks up tvBothScreens, tvHomeScreen and tvLockScreen by ID and stops with a
 * NullPointerException naming the first one absent. The root is held as a LinearLayout, so getRoot
 * returns that type.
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

/** View binding of layout/set_wallpaper_dialog.xml, in the shape the build tools generate. */
public final class SetWallpaperDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvBothScreens;
  @NonNull public final TextView tvHomeScreen;
  @NonNull public final TextView tvLockScreen;

  private SetWallpaperDialogBinding(LinearLayout rootView, TextView tvBothScreens, TextView tvHomeScreen, TextView tvLockScreen) {
    this.rootView = rootView;
    this.tvBothScreens = tvBothScreens;
    this.tvHomeScreen = tvHomeScreen;
    this.tvLockScreen = tvLockScreen;
  }

  @NonNull @Override public LinearLayout getRoot() { return rootView; }

  @NonNull public static SetWallpaperDialogBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static SetWallpaperDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root; the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.set_wallpaper_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or this call throws.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static SetWallpaperDialogBinding bind(@NonNull View root) {
    TextView tvBothScreens = ViewBindings.findChildViewById(root, R.id.tv_both_screens);
    // The message holds the full resource name of the ID, which pins down the layout that lacks
    // it.
    if (tvBothScreens == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_both_screens));
    TextView tvHomeScreen = ViewBindings.findChildViewById(root, R.id.tv_home_screen);
    if (tvHomeScreen == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_home_screen));
    TextView tvLockScreen = ViewBindings.findChildViewById(root, R.id.tv_lock_screen);
    if (tvLockScreen == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_lock_screen));
    // A ClassCastException here means the layout's top element is not a LinearLayout.
    return new SetWallpaperDialogBinding((LinearLayout) root, tvBothScreens, tvHomeScreen, tvLockScreen);
  }
}
