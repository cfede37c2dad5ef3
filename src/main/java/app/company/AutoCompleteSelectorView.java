/*
 * Builds a composite selector row by inflating a generated layout binding directly into this
 * ConstraintLayout, copying six of the binding's child views into public fields, and then styling
 * them. The constructor must set every field through its setter before applyStyle runs, because
 * applyStyle reads them back through getters that throw while a field is still null. Callers can
 * read or swap any child view through the public getters and setters. The binding is kept
 * separately, so replacing it later does not refresh the copied view fields.
 */
package app.company;

import android.content.Context;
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

public final class AutoCompleteSelectorView extends ConstraintLayout {
    /**
     * Public and non-final, so callers may read or replace each child view directly; each field is
     * null until the constructor assigns it, and its getter turns that null into an exception.
     */
    public ImageView autoCompleteArrow;
    public ImageView autoCompleteImage;
    public TextView autoCompleteLabel;
    public ConstraintLayout autoCompleteSelectorContainer;
    public TextView autoCompleteValue;
    /**
     * Holds the inflated layout. The child view fields are copied from it only once in the
     * constructor, so a later setBinding call leaves them pointing at the old views.
     */
    private ImageGridBinding binding;
    public FrameLayout iconFrame1;

    public AutoCompleteSelectorView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing true as the last argument attaches the inflated layout as a child of this view,
        // so no separate addView call is needed.
        ImageGridBinding binding = ImageGridBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;
        // Each binding child is passed through a setter, which rejects null, before any getter is
        // used.
        ConstraintLayout constraintLayout = binding.container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.autoCompleteSelectorContainer");
        setAutoCompleteSelectorContainer(constraintLayout);
        TextView textView = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.autoCompleteLabel");
        setAutoCompleteLabel(textView);
        TextView autoCompleteValue = binding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(autoCompleteValue, "binding.autoCompleteView");
        setAutoCompleteValue(autoCompleteValue);
        FrameLayout frameLayout = binding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.iconFrame1");
        setIconFrame1(frameLayout);
        ImageView imageView = binding.badgeView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.autoCompleteImage");
        setAutoCompleteImage(imageView);
        ImageView autoCompleteArrow = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(autoCompleteArrow, "binding.autoCompleteArrow");
        setAutoCompleteArrow(autoCompleteArrow);
        // Must stay last: applyStyle reads every view through its getter, and a getter whose field
        // is still unset throws.
        applyStyle();
    }

    private final void applyStyle() {
        // The label and the value text get different named text styles, resolved against this
        // view's context.
        StyleKit.applyStyleResource(getAutoCompleteLabel(), "inputTextTitle", getContext());
        StyleKit.applyStyleResource(getAutoCompleteValue(), "inputText", getContext());
        // The icon frame keeps its space in the layout but is not
        // drawn.
        getIconFrame1().setVisibility(View.INVISIBLE);
        // The arrow image is set in code, so any image given in the layout is overridden.
        getAutoCompleteArrow().setImageResource(DrawableIds.selectorArrow);
        // The container background is replaced with a shadowed, bordered drawable built from named
        // style entries.
        getAutoCompleteSelectorContainer().setBackground(new CornerShadowDrawable("widgetBorder", 1, "widgetBg", "widgetBorderShadow", null, 16, null));
    }

    /**
     * Each getter here returns its field or, if it is still null, throws
     * UninitializedPropertyAccessException naming the property; the trailing return null is never
     * reached.
     */
    public ImageView getAutoCompleteArrow() {
        ImageView imageView = this.autoCompleteArrow;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteArrow");
        return null;
    }

    public ImageView getAutoCompleteImage() {
        ImageView imageView = this.autoCompleteImage;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteImage");
        return null;
    }

    public TextView getAutoCompleteLabel() {
        TextView textView = this.autoCompleteLabel;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteLabel");
        return null;
    }

    public ConstraintLayout getAutoCompleteSelectorContainer() {
        ConstraintLayout constraintLayout = this.autoCompleteSelectorContainer;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteSelectorContainer");
        return null;
    }

    public TextView getAutoCompleteValue() {
        TextView textView = this.autoCompleteValue;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteValue");
        return null;
    }

    /**
     * Returns the binding from the constructor, or the one from the last setBinding call.
     */
    public final ImageGridBinding getBinding() {
        return this.binding;
    }

    public FrameLayout getIconFrame1() {
        FrameLayout frameLayout = this.iconFrame1;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iconFrame1");
        return null;
    }

    /**
     * Each setter throws NullPointerException on a null argument through checkNotNullParameter, so
     * a field can never be set back to null.
     */
    public void setAutoCompleteArrow(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.autoCompleteArrow = imageView;
    }

    public void setAutoCompleteImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.autoCompleteImage = imageView;
    }

    public void setAutoCompleteLabel(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.autoCompleteLabel = textView;
    }

    public void setAutoCompleteSelectorContainer(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.autoCompleteSelectorContainer = constraintLayout;
    }

    public void setAutoCompleteValue(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.autoCompleteValue = textView;
    }

    public final void setBinding(ImageGridBinding imageGridBinding) {
        Intrinsics.checkNotNullParameter(imageGridBinding, "<set-?>");
        this.binding = imageGridBinding;
    }

    public void setIconFrame1(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.iconFrame1 = frameLayout;
    }
}
