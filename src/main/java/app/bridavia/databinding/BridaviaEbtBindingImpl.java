/*
 * Binds the screen's fourteen view slots, three of which hold nested bindings for included
 * layouts: a toolbar, a header and a button bar. Lifecycle owner, invalidation, pending checks and
 * binding passes are all forwarded to those nested bindings. Its own only work is to fill the
 * header's title and subtitle from string resources, which happens when bit 0x8 is set by
 * invalidateAll.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ebt.framework.FirmwareStrings;
import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class BridaviaEbtBindingImpl extends BridaviaEbtBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout ebtLayout;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public BridaviaEbtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots, numbered 0 to 13. The includes table places the nested bindings at 3, 4 and
    // 5 inside the container at slot 1, and the id table places the id-tagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private BridaviaEbtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the slot tables in the static block; for example, slot 4 is the header
    // binding and slot 5 is the button bar.
    super(bindingComponent, root, 3
        , (AppCompatButton) bindings[11]
        , (AppCompatButton) bindings[12]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[8]
        , (LinearLayout) bindings[10]
        , (View) bindings[2]
        , (BridaviaHeaderBinding) bindings[4]
        , (BridaviaButtonsBinding) bindings[5]
        , (ProgressBar) bindings[7]
        , (AbstractButtonBarBinding) bindings[3]
        , (AppCompatTextView) bindings[9]
        , (Group) bindings[13]
        );
    // Registering each nested binding as contained routes its rebind requests through this
    // binding.
    this.setContainedBinding(ebtInfoLayout);
    this.setContainedBinding(ebtTextLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ebtLayout = (ConstraintLayout) bindings[1];
    this.ebtLayout.setTag(null);
    this.setContainedBinding(ebtToolbar);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each nested binding gets the same owner as this screen.
    ebtToolbar.setLifecycleOwner(lifecycleOwner);
    ebtInfoLayout.setLifecycleOwner(lifecycleOwner);
    ebtTextLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x8. The header strings are therefore loaded on the first pass
    // and after each full invalidation, not on every pass.
    if ((dirtyFlags & 0x8L) != 0) {

        this.ebtInfoLayout.setSubtitle(getRoot().getResources().getString(FirmwareStrings.ebtHeaderSubtitle));
        this.ebtInfoLayout.setTitle(getRoot().getResources().getString(FirmwareStrings.ebtHeaderTitle));
    }
    // batch finished
    ViewDataBinding.executeBindingsOn(this.ebtToolbar);
    ViewDataBinding.executeBindingsOn(this.ebtInfoLayout);
    ViewDataBinding.executeBindingsOn(this.ebtTextLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any nested binding counts as pending here; it is checked after the local
    // mask.
    if (ebtToolbar.hasPendingBindings()) {
      return true;
    }
    if (ebtInfoLayout.hasPendingBindings()) {
      return true;
    }
    if (ebtTextLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The nested bindings are invalidated too, so a full refresh redraws the toolbar, header and
    // button bar before the single rebind request.
    ebtToolbar.invalidateAll();
    ebtInfoLayout.invalidateAll();
    ebtTextLayout.invalidateAll();
    requestRebind();
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Layout names and slots pair by position: the toolbar at 3, the text layout at 4 and the info
    // layout at 5, all included in the view at slot 1.
    sIncludes.setIncludes(1, 
      new String[] {"bridavia_toolbar_ebt", "bridavia_layout_ebt_text", "bridavia_layout_ebt_info"},
      new int[] {3, 4, 5},
      new int[] {
        Layouts.bridaviaToolbarEbt,
        Layouts.bridaviaLayoutEbtText,
        Layouts.bridaviaLayoutEbtInfo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.divider, 2);
    sViewsWithIds.put(ResourceIds.ebtIconView, 6);
    sViewsWithIds.put(ResourceIds.progressBar, 7);
    sViewsWithIds.put(ResourceIds.infoIconView, 8);
    sViewsWithIds.put(ResourceIds.ebtTitleView, 9);
    sViewsWithIds.put(ResourceIds.ebtInfoContainer, 10);
    sViewsWithIds.put(ResourceIds.ebtCancelButton, 11);
    sViewsWithIds.put(ResourceIds.submitButton, 12);
    sViewsWithIds.put(ResourceIds.detailsGroup, 13);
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
