/*
 * Abstract base that hands a fragment container view to its parent binding's constructor and also
 * keeps the same view in its own non-null fragmentContainer field, for callers that use that name.
 */
package app.bridavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFragmentHostBinding extends databinding.BagtagActivityUpdateBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    protected AbstractFragmentHostBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final androidx.fragment.app.FragmentContainerView fragmentContainerView
    ) {
        super(bindingComponent, root, localFieldCount, fragmentContainerView);
        this.fragmentContainer = fragmentContainerView;
    }

}
