/*
 * Declares the views of the screen inflated from Layouts.bridaviaEbt. These are buttons, icons, a
 * title, a divider, a progress bar, a group and three nested bindings: a toolbar, a header and a
 * button bar. The constructor hands the views to its superclass and also keeps them in its own
 * fields. The two inflate methods create an instance from the layout resource, and the shorter one
 * uses the default binding component.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class BridaviaEbtBinding extends databinding.BagtagFragmentImageEbtBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final AppCompatImageView ebtIconView;

  @NonNull
  public final BridaviaHeaderBinding ebtInfoLayout;

  @NonNull
  public final AppCompatTextView ebtTitleView;

  @NonNull
  public final AbstractButtonBarBinding ebtToolbar;

  @NonNull
  public final BridaviaButtonsBinding ebtTextLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView infoIconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Parameter names and field names do not line up. The header binding arrives as ebtTextLayout
   * and is stored in ebtInfoLayout, while the button bar arrives as ebtTextLayout2 and is stored
   * in ebtTextLayout.
   */
  protected BridaviaEbtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton submitButton, AppCompatImageView ebtIconView,
      AppCompatImageView infoIconView, LinearLayout ebtInfoLayout, View divider,
      BridaviaHeaderBinding ebtTextLayout, BridaviaButtonsBinding ebtTextLayout2,
      ProgressBar progressBar, AbstractButtonBarBinding ebtToolbar,
      AppCompatTextView ebtTitleView, Group detailsGroup) {
    super(_bindingComponent, _root, _localFieldCount, cancelButton, submitButton, ebtIconView, infoIconView, divider, ebtTextLayout, ebtTextLayout2, progressBar, ebtToolbar, ebtTitleView, detailsGroup);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.ebtIconView = ebtIconView;
    this.infoIconView = infoIconView;
    this.divider = divider;
    this.ebtInfoLayout = ebtTextLayout;
    this.ebtTextLayout = ebtTextLayout2;
    this.progressBar = progressBar;
    this.ebtToolbar = ebtToolbar;
    this.ebtTitleView = ebtTitleView;
    this.detailsGroup = detailsGroup;
  }

  @NonNull
  public static BridaviaEbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was set as the default, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BridaviaEbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. Its generic return type is
    // inferred as BridaviaEbtBinding from this method's return.
    return ViewDataBinding.inflateInternal(inflater, Layouts.bridaviaEbt, root, attachToRoot, component);
  }
}
