/*
 * Inflates an IconLabelBinding into this view and exposes its text view and image view as title
 * and icon. Both are null-checked in the constructor and every setter rejects null, so the getters
 * never return null. The setters only swap stored references.
 */
package com.dalrotia.mdp.uikit.formheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.IconLabelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FormHeaderView extends ConstraintLayout {
    private ImageView icon;
    private TextView title;
    private IconLabelBinding binding;

    public FormHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attached to this header, so the label and icon are its children.
        IconLabelBinding binding = IconLabelBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …           true\n        )");
        this.binding = binding;

        TextView title = binding.textView;
        Intrinsics.checkNotNullExpressionValue(title, "binding.headerText");
        this.title = title;

        // This reads through this.binding, which was just assigned and is the same object as the
        // local binding.
        ImageView imageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.headerIcon");
        this.icon = imageView;
    }

    public final IconLabelBinding getBinding() {
        return this.binding;
    }

    public final ImageView getIcon() {
        return this.icon;
    }

    public final TextView getTitle() {
        return this.title;
    }

    /**
     * After the binding is replaced, title and icon still point into the first inflated layout.
     */
    public final void setBinding(IconLabelBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setIcon(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.icon = imageView;
    }

    public final void setTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.title = textView;
    }
}
