/*
 * Binds an already inflated FrameLayout root that holds one ImageView. There is no inflate method,
 * so callers pass an existing view to bind, which casts the root and then requires the image
 * child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class FrameImageBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  // The names the screens read these views by.
  public final FrameLayout iconFrame;

  private FrameImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView image) {
    this.container = container;
    this.image = image;
    this.iconFrame = container;
  }

  @NonNull
  public static FrameImageBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // even when the image is present.
    FrameLayout container = (FrameLayout) rootView;
    int id;
    missingId: {
      id = ViewIds.frameImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new FrameImageBinding(container, container, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
