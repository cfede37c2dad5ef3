/*
 * Binds a FrameLayout root with one required rounded image view beneath it. inflate creates the
 * view from the layout resource and calls bind. bind casts the root, fails if the image is
 * missing, and otherwise builds a binding whose root and frameLayout fields refer to the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.joooonho.SelectableRoundedImageView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding wrapper for {@link app.res.ResourceIdsMain#imageFrameLayout}.
 * The layout contains a FrameLayout and an ImageView.
 */
public final class ImageFrameBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * The same FrameLayout instance as rootLayout, because bind passes its single cast value for
     * both.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final SelectableRoundedImageView imageView;

    private ImageFrameBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout frameLayout,
        @NonNull SelectableRoundedImageView imageView
    ) {
        this.rootLayout = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageFrameBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout params, while the attachment decision is made separately
        // below.
        View rootView = inflater.inflate(ResourceIdsMain.imageFrameLayout, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException here.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ImageFrameBinding bind(@NonNull View rootView) {
        // The root is cast first, so a root of the wrong class raises a ClassCastException before
        // the image lookup.
        FrameLayout frameLayout = (FrameLayout) rootView;
        // The search covers only views beneath the root; a missing image ends binding with its
        // resource name.
        SelectableRoundedImageView imageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, ViewIds.imageFrameImageView);
        if (imageView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.imageFrameImageView)
            );
        }

        return new ImageFrameBinding(
                frameLayout,
                frameLayout,
                imageView
        );
    }
}
