/*
 * A tile view that inflates CardBodyBinding into itself, keeps four of its views in fields and
 * styles them. The constructor hides subtitleText, which applyStyles then styles as a badge. It
 * then gives footerLayout a CornerShadowDrawable and calls applyStyles for the title, the card
 * background and the badge colours. The getters and setters expose the stored fields; the setters
 * only swap references and restyle nothing.
 */
package com.dalrotia.mdp.uiKitCommon.customButton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CardBodyBinding;

import app.ui.shadow.CornerShadowDrawable;

import app.style2.StyleKit;

/**
 * A {@code ConstraintLayout} that displays a tile-styled option with:
 * <ul>
 *   <li>An icon</li>
 *   <li>Description text</li>
 *   <li>A count badge, hidden by default</li>
 * </ul>
 *
 * <p> It is styled via {@link StyleKit} and wraps a bound child layout via
 * {@link CardBodyBinding}.</p>
 */
public final class MoreButton extends ConstraintLayout {

  /**
   * Inflated with attachToParent true, so the binding's views become children of this MoreButton.
   */
  private CardBodyBinding binding;
  private View drawableView;
  private ImageView optionIcon;
  private TextView optionDescription;
  private ConstraintLayout optionContainer;

  public MoreButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = CardBodyBinding.inflate(LayoutInflater.from(context), this, true);
    drawableView = binding.footerLayout;
    optionIcon = binding.iconView;
    optionDescription = binding.titleText;
    optionContainer = binding.cardLayout;
    // Callers must set subtitleText VISIBLE again to show a count.
    binding.subtitleText.setVisibility(View.GONE);

    // Takes the border, background and shadow style names with all four corners listed; the bottom
    // shadow height and margin are set before the drawable is assigned.
    CornerShadowDrawable drawable = new CornerShadowDrawable("tileBorder", 1, "tileBg", "tileShadow", "TR,TL,BR,BL");
    drawable.setBottomShadowHeight(10.0f);
    drawable.setMargin(2.0f);
    drawableView.setBackground(drawable);

    applyStyles();

  }

  private void applyStyles() {
    StyleKit.applyStyleResource(optionDescription, "tileItemText", getContext());
    StyleKit.setViewColor(optionContainer, "tileBg");

    TextView countView = binding.subtitleText;
    StyleKit.applyStyleResourceWithDefaults(countView, "notification1Text", null, 2, null);
    // The current state of the badge background is cast to GradientDrawable, so the layout must
    // give subtitleText a shape background. Any other drawable throws ClassCastException, and a
    // missing background throws NullPointerException.
    StyleKit.setGradientColor((GradientDrawable) binding.subtitleText.getBackground().getCurrent(), "notification1Bg");

  }

  public final CardBodyBinding getBinding() {
    return binding;
  }

  public final View getDrawableView() {
    return drawableView;
  }

  public final ConstraintLayout getOptionContainer() {
    return optionContainer;
  }

  public final TextView getOptionDescription() {
    return optionDescription;
  }

  public final ImageView getOptionIcon() {
    return optionIcon;
  }

  /**
   * Replacing the binding leaves the cached view fields pointing at the old binding's views, and
   * nothing is restyled.
   */
  public final void setBinding(CardBodyBinding cardBodyBinding) {
    binding = cardBodyBinding;
  }

  public final void setDrawableView(View view) {
    drawableView = view;
  }

  public final void setOptionContainer(ConstraintLayout layout) {
    optionContainer = layout;
  }

  public final void setOptionDescription(TextView textView) {
    optionDescription = textView;
  }

  public final void setOptionIcon(ImageView imageView) {
    optionIcon = imageView;
  }

}
