/*
 * Declares the views of the footer layout: a cancel button and a nested toolbar binding that is
 * exposed under two field names. The inflate methods create an instance from
 * Layouts.bridaviaFooter, and the short form uses the default binding component.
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

public abstract class BridaviaFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ToolbarBinding footerToolbar;

  // The name the screen uses for the same toolbar
  public final ToolbarBinding toolbar;

  protected BridaviaFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatImageView iconView, ToolbarBinding footerToolbar,
      AppCompatTextView titleView, AppCompatTextView footerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.footerToolbar = footerToolbar;
    // Same reference as footerToolbar, so either name reaches the one toolbar.
    this.toolbar = footerToolbar;
  }

  @NonNull
  public static BridaviaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BridaviaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates Layouts.bridaviaFooter. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, Layouts.bridaviaFooter, root, attachToRoot, component);
  }
}
