/*
 * Ties download_fragment's views to typed fields. inflate builds the tree from the layout and
 * hands its root to bind, which finds emptyContainer, imvUp and listImageDownload by ID and throws
 * a NullPointerException that names the first absent one.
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

/** View binding of layout/download_fragment.xml, in the shape the build tools generate. */
public final class DownloadFragmentBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView emptyContainer;
  @NonNull public final TextView imvUp;
  @NonNull public final RecyclerView listImageDownload;

  private DownloadFragmentBinding(FrameLayout rootView, TextView emptyContainer, TextView imvUp, RecyclerView listImageDownload) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.imvUp = imvUp;
    this.listImageDownload = listImageDownload;
  }

  @NonNull @Override public FrameLayout getRoot() { return rootView; }

  @NonNull public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, which bind requires; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.download_fragment, parent, false);
    // A true attachToParent with a null parent throws; the one-argument inflate avoids this by
    // passing false.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static DownloadFragmentBinding bind(@NonNull View root) {
    // findChildViewById yields null when the ID is absent, and each null is turned into an
    // exception right after.
    TextView emptyContainer = ViewBindings.findChildViewById(root, R.id.empty_container);
    if (emptyContainer == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.empty_container));
    TextView imvUp = ViewBindings.findChildViewById(root, R.id.imv_up);
    if (imvUp == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imv_up));
    RecyclerView listImageDownload = ViewBindings.findChildViewById(root, R.id.list_image_download);
    if (listImageDownload == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.list_image_download));
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new DownloadFragmentBinding((FrameLayout) root, emptyContainer, imvUp, listImageDownload);
  }
}
