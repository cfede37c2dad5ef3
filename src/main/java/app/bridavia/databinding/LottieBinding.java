/*
 * Binds a layout holding a title text, an animation view, a message text and a button, found by
 * resource id in slots 1 to 4, with the root in slot 0. The views go to the superclass in its own
 * order. A rebind only clears the dirty flag.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ebt.framework.ResourceIds;

public class LottieBinding extends AbstractLottieBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.lottie_title_text, 1);
        sViewsWithIds.put(ResourceIds.lottie_animation, 2);
        sViewsWithIds.put(ResourceIds.lottie_message_text, 3);
        sViewsWithIds.put(ResourceIds.lottie_button, 4);
    }

    public LottieBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LottieBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // These arguments follow the superclass constructor rather than the slot numbers:
        // animation 2, button 4, message 3, title 1.
        super(bindingComponent, view, 0
                , (LottieAnimationView) bindings[2]
                , (AppCompatButton) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Releases the binding tag that located the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // After construction this is true only between an invalidateAll and the next
        // executeBindings, since nothing else sets the flag.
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
            // With no local fields, 1 is the single full-rebind bit. The first executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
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
