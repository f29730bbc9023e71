/*
 * Ties activity_main's views to typed fields. inflate builds the tree and hands its root to bind,
 * which looks up the bottom navigation bar and the view pager by ID and throws if either is
 * absent. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bluechip.anime.girl.wallpaper.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

/** View binding of layout/activity_main.xml, in the shape the build tools generate. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ChipNavigationBar bottomMenu;
  @NonNull public final ViewPager2 viewPager;

  private ActivityMainBinding(LinearLayout rootView, ChipNavigationBar bottomMenu, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.viewPager = viewPager;
  }

  @NonNull @Override public LinearLayout getRoot() { return rootView; }

  @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root, which bind needs, rather than the
    // parent; any attaching then happens by hand.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent throws here; the one-argument inflate passes false,
    // so it skips this step.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ActivityMainBinding bind(@NonNull View root) {
    ChipNavigationBar bottomMenu = ViewBindings.findChildViewById(root, R.id.bottom_menu);
    // The message carries the full resource name of the missing ID.
    if (bottomMenu == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.bottom_menu));
    ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
    if (viewPager == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_pager));
    return new ActivityMainBinding((LinearLayout) root, bottomMenu, viewPager);
  }
}
