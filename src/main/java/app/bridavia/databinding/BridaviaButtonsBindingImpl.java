/*
 * Binds the button bar layout. The constructor picks the bound views out of the inflated tree, and
 * the one variable, selected, decides which side container is visible. Changes go through a bit
 * mask, mDirtyFlags, guarded by the object's monitor. setSelected and invalidateAll set bits and
 * request a rebind; executeBindings later takes and clears the mask, then applies visibility only
 * if bit 0x1 or 0x2 was set.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.BR;
import ebt.framework.ResourceIds;

public class BridaviaButtonsBindingImpl extends BridaviaButtonsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout leftLayout2;

  @NonNull
  private final LinearLayout rightLayout2;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2, so the first
   * executeBindings still applies visibility.
   */
  private long mDirtyFlags = -1L;

  public BridaviaButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BridaviaButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[6]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        );
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leftLayout2 = (LinearLayout) bindings[1];
    this.leftLayout2.setTag(null);
    this.rightLayout2 = (LinearLayout) bindings[3];
    this.rightLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.selected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask is copied and zeroed before selected is read. A setSelected that arrives after this
    // point sets a fresh bit and causes another pass, so no change is lost.
    Boolean selected = this.selected;
    int selectedViewVISIBLEViewGONE = 0;
    int notSelectedViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // safeUnbox turns null into false. For example, selected null gives left GONE and right
        // VISIBLE, while selected true gives left VISIBLE and right GONE.
        boolean isSelected = ViewDataBinding.safeUnbox(selected);
        if((dirtyFlags & 0x3L) != 0) {
          if(isSelected) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }

        selectedViewVISIBLEViewGONE = (isSelected) ? android.view.View.VISIBLE : android.view.View.GONE;
        notSelectedViewVISIBLEViewGONE = (isSelected) ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.leftLayout.setVisibility(selectedViewVISIBLEViewGONE);
      this.rightLayout.setVisibility(notSelectedViewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full refresh. Because executeBindings tests 0x3, it also covers a
      // selected change that has not been applied yet.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.buttonsLayout, 5);
    sViewsWithIds.put(ResourceIds.actionButton, 6);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the selected variable id; a non-Boolean value makes the cast throw
        // ClassCastException. Any other id returns false, telling the caller the variable was not
        // handled.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
