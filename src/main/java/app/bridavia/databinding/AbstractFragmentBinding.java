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
    // The name the host activity uses for the same container
    public final androidx.fragment.app.FragmentContainerView navHostFragment;

    /** The host that the layout's close control acts on. */
    protected app.boarding.Action action;

    protected AbstractFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final androidx.fragment.app.FragmentContainerView fragmentContainerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Stored under the name "fragment", not under the parameter's name.
        this.fragment = fragmentContainerView;
        this.navHostFragment = fragmentContainerView;
    }


    public void setAction(app.boarding.Action action) {
        this.action = action;
    }
}
