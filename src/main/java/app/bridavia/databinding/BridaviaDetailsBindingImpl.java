/*
 * Binds a details layout with a title, three sections of a label and three text lines, and a
 * footer. It declares no variables. The constructor only pulls eighteen views out of the tree into
 * the superclass fields, and the dirty-flag cycle runs without changing any view.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.ResourceIds;

public class BridaviaDetailsBindingImpl extends BridaviaDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public BridaviaDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots, numbered 0 to 17. Slot 0 is the root layout, and slots 1 to 17 are placed by
    // the id table in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private BridaviaDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order the superclass constructor expects, which is not slot order:
    // labels 3, 8, 13 and layouts 2, 7, 12 come first, then footer 17, then texts 4 to 6, title 1,
    // and the other texts. A wrong order here would assign or cast the wrong view.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[13]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[12]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[16]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so hasPendingBindings reports work until the first executeBindings clears it.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound from variables, so a pass only clears the mask.
        mDirtyFlags = 0;
    }
    // batch finished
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each section takes five consecutive slots (layout, label, then three text lines), starting
    // at 2, 7 and 12.
    sViewsWithIds.put(ResourceIds.detailsTitle, 1);
    sViewsWithIds.put(ResourceIds.firstSectionLayout, 2);
    sViewsWithIds.put(ResourceIds.firstSectionLabel, 3);
    sViewsWithIds.put(ResourceIds.firstSectionTextOne, 4);
    sViewsWithIds.put(ResourceIds.firstSectionTextTwo, 5);
    sViewsWithIds.put(ResourceIds.firstSectionTextThree, 6);
    sViewsWithIds.put(ResourceIds.secondSectionLayout, 7);
    sViewsWithIds.put(ResourceIds.secondSectionLabel, 8);
    sViewsWithIds.put(ResourceIds.secondSectionTextOne, 9);
    sViewsWithIds.put(ResourceIds.secondSectionTextTwo, 10);
    sViewsWithIds.put(ResourceIds.secondSectionTextThree, 11);
    sViewsWithIds.put(ResourceIds.thirdSectionLayout, 12);
    sViewsWithIds.put(ResourceIds.thirdSectionLabel, 13);
    sViewsWithIds.put(ResourceIds.thirdSectionTextOne, 14);
    sViewsWithIds.put(ResourceIds.thirdSectionTextTwo, 15);
    sViewsWithIds.put(ResourceIds.thirdSectionTextThree, 16);
    sViewsWithIds.put(ResourceIds.detailsFooter, 17);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
