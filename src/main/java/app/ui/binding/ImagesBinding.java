/*
 * Binds a layout holding three image views under a ConstraintLayout root. inflate creates the tree
 * and bind resolves each image by id, in order, into public fields or throws naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

public final class ImagesBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    private ImagesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is inflated unattached so
     * bind gets the layout's root, not the parent.
     */
    public static ImagesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsMain.imagesLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImagesBinding bind(@NonNull View rootView) {
        int id;
        // The id assigned just before each check is the one reported if that check breaks out;
        // e.g. a missing secondImage stops bind before thirdImage is tried.
        missingId:
        {
            id = ViewIds.firstImage;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = ViewIds.secondImage;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = ViewIds.thirdImage;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; the constructor stores only the
            // three images, so this binding offers no getRoot.
            return new ImagesBinding((ConstraintLayout) rootView, firstImage, secondImage, thirdImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
