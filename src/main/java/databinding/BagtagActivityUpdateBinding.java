/*
 * Gives the update activity typed access to the FragmentContainerView that hosts the navigation
 * graph of the bag-tag screens.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/** Binding type of bridavia_activity_update as the update activity sees it. */
public abstract class BagtagActivityUpdateBinding extends ViewDataBinding {
    /**
     * Fixed at construction, from the view inflated for this layout.
     */
    public final FragmentContainerView navHostFragment;

    protected BagtagActivityUpdateBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView navHostFragment) {
        super(bindingComponent, root, localFieldCount);
        this.navHostFragment = navHostFragment;
    }
}
