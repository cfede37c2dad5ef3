/*
 * Builds a composite text field by inflating a layout into itself, then styling its label, input
 * and error text through StyleKit and ThemeTokens. Behaviour comes from three listeners wired in
 * the constructor: focus changes recolor the label and underline, typing shows or hides the clear
 * icon, and the clear icon empties the field and drops any error. The hasError flag is shared
 * between setError, clearError and the focus handler so that an error underline survives losing
 * focus. Password masking is off until showPasswordToggle is called, after which the end icon
 * flips passwordVisible on each click.
 */
package com.dalrotia.mdp.uiKitCommon.textinput;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FormFieldsBinding;

import app.ext.DimensionUtils;

import app.masking.MaskingPasswordTransformation;

import app.res.DrawableIds;

import kotlin.text.StringsKt;

import app.style2.StyleKit;

import app.style2.ThemeTokens;

import app.style.parse.StyleHelper;

/**
 * A {@code ConstraintLayout} that models a text field with dynamic styling,
 * validation, and toggle-able password visibility.
 * <p>
 * Includes:
 * <ul>
 *   <li>Label and input field (styled via {@link StyleKit})</li>
 *   <li>Underline with error state support</li>
 *   <li>Clear icon to reset input</li>
 *   <li>Toggle-able password icon with hide/show functionality</li>
 *   <li>Error text display area</li>
 * </ul>
 */
public final class TextInput extends ConstraintLayout {

  /**
   * Set by setError and cleared by clearError; while true, losing focus leaves the error underline
   * color and zero padding untouched.
   */
  private boolean hasError;
  /**
   * Starts false and has meaning only after showPasswordToggle has masked the text; each toggle
   * click flips it.
   */
  private boolean passwordVisible;
  private MaskingPasswordTransformation passwordTransformation;
  private TextView textInputLabel;
  private EditText textInputEditText;
  private ImageView passwordIcon;
  private ImageView clearIcon;
  private int showPasswordImageRes;
  private int hidePasswordImageRes;
  private TextView errorText;
  private LinearLayout underlineHolder;
  private View underline;
  private FormFieldsBinding binding;

  /**
   * Fields are filled from the inflated binding before bindTexts and setupListeners run, since
   * both read them.
   */
  public TextInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    passwordTransformation = new MaskingPasswordTransformation();
    binding = FormFieldsBinding.inflate(LayoutInflater.from(context), this, true);
    textInputLabel = binding.titleText;
    textInputEditText = binding.inputText;
    passwordIcon = binding.imageEnd;
    clearIcon = binding.imageStart;
    showPasswordImageRes = DrawableIds.showPassword;
    hidePasswordImageRes = DrawableIds.hidePassword;
    errorText = binding.subtitleText;
    underlineHolder = binding.container;
    underline = binding.messageText;
    bindTexts();
    setupListeners();
  }

  /**
   * The lambdas capture this as input so the static handlers below can reach the private fields.
   */
  private void setupListeners() {
    TextInput input = this;
    textInputEditText.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(input, view, hasFocus));

    textInputEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence query, int start, int before, int count) {
        // isBlank treats whitespace-only text as empty, so typing "   " keeps the clear icon GONE.
        if (!StringsKt.isBlank(query)) {
          input.getClearIcon().setVisibility(View.VISIBLE);
        } else {
          input.getClearIcon().setVisibility(View.GONE);
        }
      }
    });

    clearIcon.setOnClickListener(view -> onClearClicked(input, view));
  }

  /**
   * Focused: label and line take their focused colors (the error variant if hasError) and holder
   * padding is removed. Unfocused without an error: 1dp padding returns and the line takes its
   * base color.
   */
  private static void onFocusChanged(TextInput input, View view, boolean hasFocus) {
    if (hasFocus) {
      StyleKit.setViewColor(input.textInputLabel, "inputTextTitleFocussed");
      if (input.hasError) {
        input.underline.setBackgroundColor(StyleHelper.parseStyleColor("inputTextLineFocussedError"));
      } else {
        input.underline.setBackgroundColor(StyleHelper.parseStyleColor("inputTextLineFocussed"));
      }
      input.resetUnderlinePadding();
    } else {
      StyleKit.setViewColor(input.textInputLabel, "inputTextTitle");
      if (!input.hasError) {
        input.setUnderlinePadding();
        input.underline.setBackgroundColor(StyleHelper.parseStyleColor("inputTextLine"));
      }
    }
  }

  /**
   * Emptying the text also fires onTextChanged, which hides the clear icon.
   */
  private static void onClearClicked(TextInput input, View view) {
    input.textInputEditText.getText().clear();
    input.clearError();
  }

  private final void bindTexts() {
    StyleKit.applyStyleResource(textInputLabel, "inputTextTitle", getContext());
    StyleKit.applyStyleResource(textInputEditText, "inputText", getContext());
    StyleKit.applyStyleResource(errorText, "inputTextValidationMsg", getContext());
    StyleKit.setHintColor(textInputEditText, ThemeTokens.accessor.getColor("inputText"));
  }

  /**
   * Zero padding is used while focused or in error.
   */
  private final void resetUnderlinePadding() {
    LinearLayout linearLayout = underlineHolder;
    linearLayout.setPaddingRelative(0, 0, 0, 0);
  }

  /**
   * Adds 1dp above and below the underline holder; used only for the unfocused, error-free state.
   */
  private final void setUnderlinePadding() {
    LinearLayout linearLayout = underlineHolder;
    linearLayout.setPaddingRelative(0, (int) DimensionUtils.dpToPx(1), 0, (int) DimensionUtils.dpToPx(1));
  }

  /**
   * The branch reads the state before the flip: with passwordVisible false the hide icon is shown
   * and masking removed, then the flag becomes true; the next click restores the show icon and
   * masking.
   */
  private static void onPasswordToggleClicked(TextInput input, ImageView icon, View view) {
    if (input.passwordVisible) {
      icon.setImageResource(input.showPasswordImageRes);
      input.textInputEditText.setTransformationMethod(input.passwordTransformation);
    } else {
      icon.setImageResource(input.hidePasswordImageRes);
      input.textInputEditText.setTransformationMethod(null);
    }

    input.passwordVisible = !input.passwordVisible;
    EditText editText = input.textInputEditText;
    // Puts the cursor back at the end of the text after the transformation method changes.
    editText.setSelection(editText.getText().length());
  }

  /**
   * The line color is set to the focused variant regardless of focus; padding is added back only
   * when the field is unfocused.
   */
  public final void clearError() {
    hasError = false;
    errorText.setText("");
    errorText.setVisibility(View.GONE);
    underline.setBackgroundColor(StyleHelper.parseStyleColor("inputTextLineFocussed"));
    if (!textInputEditText.hasFocus()) {
      setUnderlinePadding();
    }
  }

  /**
   * Padding is removed so the error line matches the focused layout even when the field has no
   * focus.
   */
  public final void setError(String errorMessage) {
    hasError = true;
    errorText.setText(errorMessage);
    errorText.setVisibility(View.VISIBLE);
    resetUnderlinePadding();
    underline.setBackgroundColor(StyleHelper.parseStyleColor("inputTextLineFocussedError"));
  }

  /**
   * The field starts masked with the show icon, which matches passwordVisible being false before
   * the first click.
   */
  public final void showPasswordToggle() {
    ImageView imageView = passwordIcon;
    imageView.setVisibility(View.VISIBLE);
    imageView.setImageResource(getShowPasswordImageRes());
    TextInput input = this;
    getTextInputEditText().setTransformationMethod(input.passwordTransformation);
    imageView.setOnClickListener(view -> onPasswordToggleClicked(input, imageView, view));
  }

  public final FormFieldsBinding getBinding() {
    return binding;
  }


  public final ImageView getClearIcon() {
    return clearIcon;
  }


  public final TextView getErrorText() {
    return errorText;
  }


  public final int getHidePasswordImageRes() {
    return hidePasswordImageRes;
  }


  public final ImageView getPasswordIcon() {
    return passwordIcon;
  }


  public final int getShowPasswordImageRes() {
    return showPasswordImageRes;
  }


  public final EditText getTextInputEditText() {
    return textInputEditText;
  }


  public final TextView getTextInputLabel() {
    return textInputLabel;
  }


  public final View getUnderline() {
    return underline;
  }


  public final LinearLayout getUnderlineHolder() {
    return underlineHolder;
  }


  /**
   * These setters only replace the stored reference read by later method calls.
   */
  public final void setBinding(FormFieldsBinding formFieldsBinding) {
    binding = formFieldsBinding;
  }

  public final void setClearIcon(ImageView imageView) {
    clearIcon = imageView;
  }


  public final void setErrorText(TextView textView) {
    errorText = textView;
  }


  public final void setHidePasswordImageRes(int i) {
    hidePasswordImageRes = i;
  }


  public final void setPasswordIcon(ImageView imageView) {
    passwordIcon = imageView;
  }


  public final void setShowPasswordImageRes(int i) {
    showPasswordImageRes = i;
  }


  public final void setTextInputEditText(EditText editText) {
    textInputEditText = editText;
  }


  public final void setTextInputLabel(TextView textView) {
    textInputLabel = textView;
  }


  public final void setUnderline(View view) {
    underline = view;
  }


  public final void setUnderlineHolder(LinearLayout linearLayout) {
    underlineHolder = linearLayout;
  }
}
