/*
 * Binds two strings, a title and a subtitle, into text views of a ConstraintLayout that also holds
 * a progress bar. Each setter stores its value in the field inherited from HeaderBinding, sets its
 * own dirty bit (title 0x2, subtitle 0x1) and schedules a rebind; invalidateAll sets 0x4, which
 * refreshes both. executeBindings then writes only the text views whose own bit, or the
 * full-refresh bit, is set.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ebt.framework.BR;
import ebt.framework.ResourceIds;

public class ProgressTitleBinding extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 3 is the progress bar found by ID; slot 0 is the root and slots 1 and 2 are the
        // tagged text views.
        viewsWithIds.put(ResourceIds.progress, 3);
    }

    public ProgressTitleBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ProgressTitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.title.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable final java.lang.String Title) {
        // Stored before the bit is set, so the pass that the bit triggers reads the new title.
        this.mTitle = Title;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable final java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are snapshotted and cleared under the lock; the string fields are read
            // afterwards without it.
            this.dirtyFlags = 0;
        }
        final java.lang.String subtitleValue = this.mSubtitle;
        final java.lang.String titleValue = this.mTitle;

        // Mask 0x5 is subtitle or full refresh, 0x6 is title or full refresh. Example:
        // setTitle("A") alone leaves 0x2, so only the title is rewritten; after invalidateAll both
        // masks match.
        final long flag5 = dirtyFlags & 0x5L;
        final long flag6 = dirtyFlags & 0x6L;
        if (flag6 != 0) {
            TextViewBindingAdapter.setText(this.title,
                    titleValue);
        }
        if (flag5 != 0) {
            TextViewBindingAdapter.setText(this.subtitle,
                    subtitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, any pending setter bits; 0x4 matches both masks, so
            // no text view is skipped.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Values are cast to String, so another type throws ClassCastException; unknown ids return
        // false.
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
