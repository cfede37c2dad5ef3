/*
 * Exposes the views of a button bar layout: one button, reachable under three field names, and two
 * side containers whose visibility follows a nullable selected flag. A subclass builds it from the
 * bound views and implements setSelected to store the flag and schedule a rebind.
 */
package app.bridavia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BridaviaButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  // The names the tag screens use for the same button
  public final AppCompatButton btnActivateNfc;

  public final AppCompatButton submitButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Last value passed to setSelected. Null is read as false when the side containers are updated.
   */
  @Nullable
  protected Boolean selected;

  protected BridaviaButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, LinearLayout leftLayout, LinearLayout rightLayout,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.btnActivateNfc = button;
    this.submitButton = button;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setSelected(@Nullable Boolean selected);
}
