/*
 * Builds a compound selector row. The constructor inflates the ImageGridBinding layout straight
 * into this ConstraintLayout, copies six of its child views into fields through the setters, and
 * then styles them. Each view getter throws UninitializedPropertyAccessException while its field
 * is still null, so styleViews depends on the constructor assigning those fields first. The fields
 * are also public, so a direct read skips that check and can see null.
 */
package app.loyalty.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.DrawableIds;
import app.style2.StyleKit;
import app.ui.binding.ImageGridBinding;
import app.ui.shadow.CornerShadowDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCompleteSelector extends ConstraintLayout {
    /**
     * Replaced only through setBinding, which rejects null but does not copy views again, so the
     * view fields keep pointing at the views from the first inflation.
     */
    private ImageGridBinding binding;
    public ImageView autoCompleteArrow;
    public ImageView autoCompleteImage;
    public TextView autoCompleteLabel;
    public ConstraintLayout autoCompleteSelectorContainer;
    public TextView autoCompleteValue;
    public FrameLayout iconFrame1;

    public AutoCompleteSelector(Context safeContext) {
        super(safeContext);
        Intrinsics.checkNotNullParameter(safeContext, "context");

        // Passing this with attachToParent true adds the inflated hierarchy as children of this
        // view at once, so no separate addView call is needed.
        ImageGridBinding b = ImageGridBinding.inflate(LayoutInflater.from(safeContext), this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = b;

        // Each child view is null-checked before it is stored. A layout that lacks one of these
        // views therefore fails here with a NullPointerException, not later in styleViews.
        ConstraintLayout root = b.container;
        Intrinsics.checkNotNullExpressionValue(root, "binding.autoCompleteSelectorContainer");
        setAutoCompleteSelectorContainer(root);

        TextView label = b.titleView;
        Intrinsics.checkNotNullExpressionValue(label, "binding.autoCompleteLabel");
        setAutoCompleteLabel(label);

        TextView v = b.subtitleView;
        Intrinsics.checkNotNullExpressionValue(v, "binding.autoCompleteView");
        setAutoCompleteValue(v);

        FrameLayout frame = b.frameLayout;
        Intrinsics.checkNotNullExpressionValue(frame, "binding.iconFrame1");
        setIconFrame1(frame);

        ImageView img = b.badgeView;
        Intrinsics.checkNotNullExpressionValue(img, "binding.autoCompleteImage");
        setAutoCompleteImage(img);

        ImageView arrow = b.imageView;
        Intrinsics.checkNotNullExpressionValue(arrow, "binding.autoCompleteArrow");
        setAutoCompleteArrow(arrow);

        // Must stay after the setters, because styleViews reads five of the six fields through
        // getters that throw while a field is unset.
        styleViews();
    }

    private void styleViews() {
        StyleKit.applyStyleResource(getAutoCompleteLabel(), "inputTextTitle", getContext());
        StyleKit.applyStyleResource(getAutoCompleteValue(), "inputText", getContext());

        // INVISIBLE rather than GONE keeps the frame's space in the layout, so the views
        // constrained to it keep their positions even with no icon shown.
        getIconFrame1().setVisibility(View.INVISIBLE);
        getAutoCompleteArrow().setImageResource(DrawableIds.arrow);

        Drawable border = new CornerShadowDrawable(
                "widgetBorder", 1, "widgetBg",
                "widgetBorderShadow", null, 16, null
        );
        // setBackground replaces any background the inflated layout gave the container.
        getAutoCompleteSelectorContainer().setBackground(border);
    }

    public final ImageGridBinding getBinding() {
        return this.binding;
    }

    /**
     * Every view getter in this class follows this pattern: it returns the field or throws
     * UninitializedPropertyAccessException naming the property, and the return null after the
     * throw is never reached.
     */
    public ImageView getAutoCompleteArrow() {
        ImageView view = this.autoCompleteArrow;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("autoCompleteArrow");
            return null;
        }
    }

    /**
     * Setters reject null with a NullPointerException, so once a field is set these methods cannot
     * clear it back to null.
     */
    public void setAutoCompleteArrow(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.autoCompleteArrow = view;
    }

    public ImageView getAutoCompleteImage() {
        ImageView view = this.autoCompleteImage;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("autoCompleteImage");
            return null;
        }
    }

    public void setAutoCompleteImage(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.autoCompleteImage = view;
    }

    public TextView getAutoCompleteLabel() {
        TextView view = this.autoCompleteLabel;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("autoCompleteLabel");
            return null;
        }
    }

    public void setAutoCompleteLabel(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.autoCompleteLabel = view;
    }

    public ConstraintLayout getAutoCompleteSelectorContainer() {
        ConstraintLayout layout = this.autoCompleteSelectorContainer;
        if (layout != null) {
            return layout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("autoCompleteSelectorContainer");
            return null;
        }
    }

    public void setAutoCompleteSelectorContainer(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.autoCompleteSelectorContainer = layout;
    }

    public TextView getAutoCompleteValue() {
        TextView view = this.autoCompleteValue;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("autoCompleteValue");
            return null;
        }
    }

    public void setAutoCompleteValue(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.autoCompleteValue = view;
    }

    public final void setBinding(ImageGridBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public FrameLayout getIconFrame1() {
        FrameLayout layout = this.iconFrame1;
        if (layout != null) {
            return layout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iconFrame1");
            return null;
        }
    }

    public void setIconFrame1(FrameLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.iconFrame1 = layout;
    }
}
