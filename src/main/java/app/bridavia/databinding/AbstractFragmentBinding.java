package app.bridavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that exposes a single fragment container view.
 */
public abstract class AbstractFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragment;

    protected AbstractFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final androidx.fragment.app.FragmentContainerView fragmentContainerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Stored under the name "fragment", not under the parameter's name.
        this.fragment = fragmentContainerView;
    }

}
