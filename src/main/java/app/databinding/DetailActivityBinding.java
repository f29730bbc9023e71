/*
 * Ties detail_activity's views to typed fields. inflate builds the tree from that layout and
 * passes its root to bind, which looks up seven child views by ID in turn and stops with a
 * NullPointerException at the first one missing. The fields are final and set once in the private
 * constructor, so a binding either has every view or is never created. The root is cast to
 * FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bluechip.anime.girl.wallpaper.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/** View binding of layout/detail_activity.xml, in the shape the build tools generate. */
public final class DetailActivityBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  /**
   * Typed as the subsampling scale view from its library rather than as an ImageView.
   */
  @NonNull public final SubsamplingScaleImageView image;
  @NonNull public final ImageView imageLoading;
  /**
   * Declared as TextView, like imvDownload, imvSetWallpaper and imvShare; imvFavorite is the one
   * imv field typed as ImageView.
   */
  @NonNull public final TextView imvBack;
  @NonNull public final TextView imvDownload;
  @NonNull public final ImageView imvFavorite;
  @NonNull public final TextView imvSetWallpaper;
  @NonNull public final TextView imvShare;

  private DetailActivityBinding(FrameLayout rootView, SubsamplingScaleImageView image, ImageView imageLoading, TextView imvBack, TextView imvDownload, ImageView imvFavorite, TextView imvSetWallpaper, TextView imvShare) {
    this.rootView = rootView;
    this.image = image;
    this.imageLoading = imageLoading;
    this.imvBack = imvBack;
    this.imvDownload = imvDownload;
    this.imvFavorite = imvFavorite;
    this.imvSetWallpaper = imvSetWallpaper;
    this.imvShare = imvShare;
  }

  @NonNull @Override public FrameLayout getRoot() { return rootView; }

  @NonNull public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent; attaching, if asked,
    // is done on the next line.
    View root = inflater.inflate(R.layout.detail_activity, parent, false);
    // Needs a non-null parent whenever attachToParent is true; the single-argument overload passes
    // null with false.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static DetailActivityBinding bind(@NonNull View root) {
    SubsamplingScaleImageView image = ViewBindings.findChildViewById(root, R.id.image);
    // Each check throws with the full resource name of the missing ID, so a layout edit that drops
    // or renames a view fails at bind time, not later.
    if (image == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.image));
    ImageView imageLoading = ViewBindings.findChildViewById(root, R.id.image_loading);
    if (imageLoading == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.image_loading));
    TextView imvBack = ViewBindings.findChildViewById(root, R.id.imv_back);
    if (imvBack == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imv_back));
    TextView imvDownload = ViewBindings.findChildViewById(root, R.id.imv_download);
    if (imvDownload == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imv_download));
    ImageView imvFavorite = ViewBindings.findChildViewById(root, R.id.imv_favorite);
    if (imvFavorite == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imv_favorite));
    TextView imvSetWallpaper = ViewBindings.findChildViewById(root, R.id.imv_set_wallpaper);
    if (imvSetWallpaper == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imv_set_wallpaper));
    TextView imvShare = ViewBindings.findChildViewById(root, R.id.imv_share);
    if (imvShare == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imv_share));
    // If detail_activity's top element is not a FrameLayout, this cast throws ClassCastException.
    return new DetailActivityBinding((FrameLayout) root, image, imageLoading, imvBack, imvDownload, imvFavorite, imvSetWallpaper, imvShare);
  }
}
