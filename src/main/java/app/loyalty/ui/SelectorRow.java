/*
 * Builds a titled selector row. The constructor inflates a FieldSelectorBinding2 into this layout,
 * stores the holder, title and FieldSelector through null-checking setters, and hides the
 * selector's icon frame. It then applies the input styles to the title and the selector's text.
 * That order is required because the getters throw UninitializedPropertyAccessException while
 * their field is still null.
 */
package app.loyalty.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FieldSelectorBinding2;
import app.style2.StyleKit;

import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorRow extends ConstraintLayout {
    /**
     * Set from the constructor argument, the same context passed to super, so it matches what
     * View.getContext returns; styleViews hands it to StyleKit.
     */
    private Context context;
    private FieldSelectorBinding2 binding;
    public FieldSelector selectorView;
    public ConstraintLayout selectorHolder;
    public TextView selectorTitle;

    public SelectorRow(Context safeContext) {
        super(safeContext);
        Intrinsics.checkNotNullParameter(safeContext, "context");

        this.context = safeContext;

        // With attachToRoot true, the inflated views become children of this row.
        FieldSelectorBinding2 b = FieldSelectorBinding2.inflate(LayoutInflater.from(safeContext), this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(LayoutInflater.f…safeContext), this, true)");

        this.binding = b;

        ConstraintLayout root = b.layout;
        Intrinsics.checkNotNullExpressionValue(root, "binding.selectorHolder");
        setSelectorHolder(root);

        TextView label = b.title;
        Intrinsics.checkNotNullExpressionValue(label, "binding.selectorTitle");
        setSelectorTitle(label);

        FieldSelector selector = b.upperSelector;
        Intrinsics.checkNotNullExpressionValue(selector, "binding.selectorView");
        setSelectorView(selector);

        // ẩn icon mặc định
        getSelectorView().getFieldSelectorIconFrame().setVisibility(View.GONE);

        styleViews();
    }

    /**
     * Must run after setSelectorTitle and setSelectorView, because it reads both through getters
     * that throw while their field is null.
     */
    private void styleViews() {
        StyleKit.applyStyleResource(getSelectorTitle(), "inputTextTitle", this.context);
        StyleKit.applyStyleResource(getSelectorView().getFieldSelectorText(), "inputText", this.context);
    }

    public final FieldSelectorBinding2 getBinding() {
        return this.binding;
    }

    public void setSelectorHolder(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.selectorHolder = layout;
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field while it is null; the return
     * null after the throw is never reached, and the other getters behave the same way.
     */
    public ConstraintLayout getSelectorHolder() {
        ConstraintLayout layout = this.selectorHolder;
        if (layout != null) {
            return layout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectorHolder");
            return null;
        }
    }

    public void setSelectorTitle(TextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.selectorTitle = view;
    }

    public TextView getSelectorTitle() {
        TextView view = this.selectorTitle;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectorTitle");
            return null;
        }
    }

    public void setSelectorView(FieldSelector selector) {
        Intrinsics.checkNotNullParameter(selector, "<set-?>");
        this.selectorView = selector;
    }

    public FieldSelector getSelectorView() {
        FieldSelector selector = this.selectorView;
        if (selector != null) {
            return selector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectorView");
            return null;
        }
    }

    /**
     * Replaces only the binding reference; the three view fields still point to the views of the
     * binding inflated in the constructor.
     */
    public final void setBinding(FieldSelectorBinding2 binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
