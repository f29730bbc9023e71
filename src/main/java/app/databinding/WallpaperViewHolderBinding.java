/*
 * Ties wallpaper_view_holder's views to typed fields. inflate builds the layout and passes its
 * root to bind, which finds imageLoading and imagePreview by ID and throws a NullPointerException
 * naming the first missing one. The three-argument inflate has the (LayoutInflater, ViewGroup?,
 * Boolean) shape that the binding adapters' factory lists hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bluechip.anime.girl.wallpaper.R;

/** View binding of layout/wallpaper_view_holder.xml, in the shape the build tools generate. */
public final class WallpaperViewHolderBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final ImageView imageLoading;
  @NonNull public final ImageView imagePreview;

  private WallpaperViewHolderBinding(FrameLayout rootView, ImageView imageLoading, ImageView imagePreview) {
    this.rootView = rootView;
    this.imageLoading = imageLoading;
    this.imagePreview = imagePreview;
  }

  @NonNull @Override public FrameLayout getRoot() { return rootView; }

  @NonNull public static WallpaperViewHolderBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  /**
   * The adapters call this with the RecyclerView as parent and false, so the cell gets the list's
   * layout params and the list attaches it itself.
   */
  @NonNull public static WallpaperViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_view_holder, parent, false);
    // Throws on a null parent when attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static WallpaperViewHolderBinding bind(@NonNull View root) {
    ImageView imageLoading = ViewBindings.findChildViewById(root, R.id.image_loading);
    if (imageLoading == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.image_loading));
    ImageView imagePreview = ViewBindings.findChildViewById(root, R.id.image_preview);
    if (imagePreview == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.image_preview));
    // The layout's top element must be a FrameLayout for this cast.
    return new WallpaperViewHolderBinding((FrameLayout) root, imageLoading, imagePreview);
  }
}
