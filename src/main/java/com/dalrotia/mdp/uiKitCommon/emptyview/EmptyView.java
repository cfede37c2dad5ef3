/*
 * An empty-state panel that inflates ActionButtonsBinding into itself. It keeps direct references
 * to the icon, the heading, the content text, two ActionButtons, the inner login layout and the
 * "or" text. The constructor only fills these fields and styles the three text views. Setting the
 * icon, the texts and the button actions is left to callers through the getters. The setters
 * replace stored references only, so a view passed in is neither attached to this layout nor
 * restyled.
 */
package com.dalrotia.mdp.uiKitCommon.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import app.ui.binding.ActionButtonsBinding;

import app.style2.StyleKit;

public final class EmptyView extends ConstraintLayout {

    private TextView emptyContentText;
    private ActionButton emptyViewButton;
    private ActionButton emptyViewLoginButton;
    private ConstraintLayout emptyViewLoginLayout;
    private TextView emptyViewOrText;
    private ImageView emptyIcon;
    private TextView emptyHeadingText;
    private ActionButtonsBinding binding;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated views are children of this view before the
        // fields below read them.
        binding = ActionButtonsBinding.inflate(LayoutInflater.from(context), this, true);
        emptyIcon = binding.iconImage;
        emptyHeadingText = binding.labelText;
        emptyContentText = binding.valueText;
        // Each ActionButton already styled itself during inflation from its own type attribute;
        // nothing here changes that type.
        emptyViewButton = binding.primaryButton;
        emptyViewLoginButton = binding.secondaryButton;
        emptyViewLoginLayout = binding.innerLayout;
        emptyViewOrText = binding.footerText;
        applyTexts();

    }

    /**
     * The content text and the "or" text share emptyStateContent1, while the heading uses
     * emptyStateHeading1; the buttons are not touched here.
     */
    private void applyTexts() {
        StyleKit.applyStyleResource(emptyHeadingText, "emptyStateHeading1", getContext());
        StyleKit.applyStyleResource(emptyContentText, "emptyStateContent1", getContext());
        StyleKit.applyStyleResource(emptyViewOrText, "emptyStateContent1", getContext());

    }

    public final ActionButtonsBinding getBinding() {
        return binding;
    }

    public final TextView getEmptyContentText() {
        return emptyContentText;
    }

    public final TextView getEmptyHeadingText() {
        return emptyHeadingText;
    }

    public final ImageView getEmptyIcon() {
        return emptyIcon;
    }

    public final ActionButton getEmptyViewButton() {
        return emptyViewButton;
    }

    public final ActionButton getEmptyViewLoginButton() {
        return emptyViewLoginButton;
    }

    public final ConstraintLayout getEmptyViewLoginLayout() {
        return emptyViewLoginLayout;
    }

    public final TextView getEmptyViewOrText() {
        return emptyViewOrText;
    }

    /**
     * Swapping the binding does not update the cached fields, which keep referring to the views of
     * the inflated binding.
     */
    public final void setBinding(ActionButtonsBinding actionButtonsBinding) {
        binding = actionButtonsBinding;
    }

    public final void setEmptyContentText(TextView textView) {
        emptyContentText = textView;
    }

    public final void setEmptyHeadingText(TextView textView) {
        emptyHeadingText = textView;
    }

    public final void setEmptyIcon(ImageView imageView) {
        emptyIcon = imageView;
    }

    /**
     * Only the field changes: getEmptyViewButton returns the new button afterwards, but this
     * layout neither adds it as a child nor styles it.
     */
    public final void setEmptyViewButton(ActionButton button) {
        emptyViewButton = button;
    }

    public final void setEmptyViewLoginButton(ActionButton button) {
        emptyViewLoginButton = button;
    }

    public final void setEmptyViewLoginLayout(ConstraintLayout layout) {
        emptyViewLoginLayout = layout;
    }

    public final void setEmptyViewOrText(TextView textView) {
        emptyViewOrText = textView;
    }

}
