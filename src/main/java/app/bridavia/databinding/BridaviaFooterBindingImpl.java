/*
 * Binds the footer layout's six view slots, where slot 1 is a nested toolbar binding from an
 * included layout. The footer itself has no variables, so each binding pass only clears its mask
 * and then runs the toolbar's pass. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the toolbar.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class BridaviaFooterBindingImpl extends BridaviaFooterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public BridaviaFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root, 1 is the included toolbar, and 2 to 5 are the id-tagged icon,
    // title view, title text and cancel button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BridaviaFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (ToolbarBinding) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering the toolbar as contained routes its rebind requests through this binding.
    this.setContainedBinding(footerToolbar);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footerToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // The footer's own mask is cleared first, and the toolbar's bindings run afterwards in the
    // same pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
    ViewDataBinding.executeBindingsOn(this.footerToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar keeps the footer pending even when the footer's own mask is zero.
    if (footerToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh. The toolbar is invalidated as well before one rebind is
      // requested.
      mDirtyFlags = 0x2L;
    }
    footerToolbar.invalidateAll();
    requestRebind();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits in the root view at slot 0 and fills slot 1 with the binding of the
    // bridaviaToolbar layout.
    sIncludes.setIncludes(0, 
      new String[] {"bridavia_toolbar"},
      new int[] {1},
      new int[] {
        Layouts.bridaviaToolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.footerIconView, 2);
    sViewsWithIds.put(ResourceIds.footerTitleView, 3);
    sViewsWithIds.put(ResourceIds.footerTitle, 4);
    sViewsWithIds.put(ResourceIds.footerCancelButton, 5);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
