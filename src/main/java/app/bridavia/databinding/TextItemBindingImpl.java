/*
 * Concrete binding for the text item: it maps the root LinearLayout and one text view, and copies
 * the text variable into that view. setText, or setVariable with BR.text, sets dirty bit 0x1, and
 * invalidateAll sets 0x2; the binding pass writes the text whenever either bit is set.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ebt.framework.BR;

public class TextItemBindingImpl extends TextItemBinding {

    /**
     * With no includes and no id-mapped views, mapBindings finds both views through their binding
     * tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;
    private final LinearLayout root;
    private final AppCompatTextView textView;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        this.textView = (AppCompatTextView) bindings[1];
        // Clears the binding marker tag so the text view no longer carries mapBindings' lookup
        // tag.
        this.textView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so a setText during
            // the pass sets its bit again and triggers a new pass.
            this.dirtyFlags = 0;
        }
        String text = this.text;

        // 0x3 covers 0x1 from setText and 0x2 from invalidateAll. For example, setText("A") leaves
        // the flags at 0x1 and the pass writes "A".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidation bit; the text is then rewritten from the current
                // field on the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            // The field is assigned before the bit is set, so the scheduled pass reads the new
            // text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling callers the layout has no such variable.
        if (BR.text == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
