/*
 * Inflates an IconTextBinding into this ConstraintLayout as a tile with a title, a caret and an
 * icon, then styles them once in the constructor. The title gets the "profileTile2" style resource
 * and both images go through ViewExtKt.mirrorIfRtl. Later setters swap the stored references
 * without restyling the new views.
 */
package com.dalrotia.mdp.uikit.profiletile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.IconTextBinding;

import app.ext.ViewExtKt;

import app.style2.StyleKit;

public final class ProfileTile extends ConstraintLayout {


    private ImageView caret;
    private ImageView icon;
    private TextView title;

    private IconTextBinding binding;



    public ProfileTile(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = IconTextBinding.inflate(LayoutInflater.from(context),this, true);
       // applyTileStyles reads these three fields, so they must be assigned before it is called;
       // the caret is the binding's arrowIcon.
       title = binding.captionText;
       caret = binding.arrowIcon;
       icon = binding.icon;
        applyTileStyles();
    }


    private void applyTileStyles() {
        StyleKit.applyStyleResource(title, "profileTile2", getContext());
        ViewExtKt.mirrorIfRtl(caret,getContext());
        ViewExtKt.mirrorIfRtl(icon,getContext());
    }

    public final IconTextBinding getBinding() {
        return binding;
    }

    public final ImageView getCaret() {
        return caret;
    }

    public final ImageView getIcon() {
        return icon;
    }

    public final TextView getTitle() {
        return title;
    }

    /**
     * The view fields keep pointing at the views from the constructor after a new binding is set.
     */
    public final void setBinding(IconTextBinding binding) {
        this.binding = binding;
    }


    public final void setCaret(ImageView caret) {
        this.caret = caret;
    }

    public final void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public final void setTitle(TextView title) {
        this.title = title;
    }

}
