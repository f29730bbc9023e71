/*
 * Ties favorite_fragment's views to typed fields. inflate builds the layout and passes its root to
 * bind, which finds emptyContainer, imvUp and listImageFavorite by ID and throws a
 * NullPointerException naming the first one missing. All three, plus the root, are final and set
 * once in the private constructor.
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

/** View binding of layout/favorite_fragment.xml, in the shape the build tools generate. */
public final class FavoriteFragmentBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView emptyContainer;
  @NonNull public final TextView imvUp;
  @NonNull public final RecyclerView listImageFavorite;

  private FavoriteFragmentBinding(FrameLayout rootView, TextView emptyContainer, TextView imvUp, RecyclerView listImageFavorite) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.imvUp = imvUp;
    this.listImageFavorite = listImageFavorite;
  }

  @NonNull @Override public FrameLayout getRoot() { return rootView; }

  @NonNull public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

  @NonNull public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned view the layout's own root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.favorite_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException; the one-argument
    // overload passes null and false.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static FavoriteFragmentBinding bind(@NonNull View root) {
    TextView emptyContainer = ViewBindings.findChildViewById(root, R.id.empty_container);
    if (emptyContainer == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.empty_container));
    TextView imvUp = ViewBindings.findChildViewById(root, R.id.imv_up);
    if (imvUp == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imv_up));
    RecyclerView listImageFavorite = ViewBindings.findChildViewById(root, R.id.list_image_favorite);
    // The lookups run in field order, so when several IDs are missing only the first is reported.
    if (listImageFavorite == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.list_image_favorite));
    // The cast assumes the layout's top element is a FrameLayout.
    return new FavoriteFragmentBinding((FrameLayout) root, emptyContainer, imvUp, listImageFavorite);
  }
}
