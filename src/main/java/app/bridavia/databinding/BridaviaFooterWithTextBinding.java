/*
 * Declares the views of the footer layout that adds a text line: a cancel button, the footer title
 * text and a nested toolbar binding. Two extra fields give the toolbar and the title text the
 * names the screen expects. The inflate methods create an instance from
 * Layouts.bridaviaFooterWithText, and the short form uses the default binding component.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class BridaviaFooterWithTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView footerTitle;

  @NonNull
  public final ToolbarBinding footerToolbar;

  // The names the screen uses for the same views
  public final ToolbarBinding toolbar;

  public final AppCompatTextView tvLocationPermissionDisabledDescription;

  protected BridaviaFooterWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatImageView iconView, ToolbarBinding footerToolbar,
      AppCompatTextView titleView, AppCompatTextView footerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.footerToolbar = footerToolbar;
    this.footerTitle = footerTitle;
    this.toolbar = footerToolbar;
    // Same reference as footerTitle, so setting text through either name changes the one view.
    this.tvLocationPermissionDisabledDescription = footerTitle;
  }

  @NonNull
  public static BridaviaFooterWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BridaviaFooterWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the binding is returned
    // either way.
    return ViewDataBinding.inflateInternal(inflater, Layouts.bridaviaFooterWithText, root, attachToRoot, component);
  }
}
