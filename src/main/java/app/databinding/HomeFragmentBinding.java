/*
 * Ties home_fragment's views to typed fields. inflate builds the layout and hands its root to
 * bind, which finds imvUp and listImage by ID and throws a NullPointerException with the resource
 * name of whichever is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bluechip.anime.girl.wallpaper.R;

/** View binding of layout/home_fragment.xml, in the shape the build tools generate. */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView imvUp;
  @NonNull public final RecyclerView listImage;

  private HomeFragmentBinding(FrameLayout rootView, TextView imvUp, RecyclerView listImage) {
    this.rootView = rootView;
    this.imvUp = imvUp;
    this.listImage = listImage;
  }

  @NonNull @Override public FrameLayout getRoot() { return rootView; }

  @NonNull public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // Throws if attachToParent is true while parent is null; the one-argument inflate never does.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static HomeFragmentBinding bind(@NonNull View root) {
    // Looks below root for the ID and returns null when nothing matches.
    TextView imvUp = ViewBindings.findChildViewById(root, R.id.imv_up);
    if (imvUp == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imv_up));
    RecyclerView listImage = ViewBindings.findChildViewById(root, R.id.list_image);
    if (listImage == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.list_image));
    // The cast requires the layout's top element to be a FrameLayout.
    return new HomeFragmentBinding((FrameLayout) root, imvUp, listImage);
  }
}
