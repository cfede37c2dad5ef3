package app.bridavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Holds only the fragment container view; the root is held by the subclass.
 */
public abstract class ThirdFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;
  // The name the host activity uses for the same container
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  /** The host that the layout's close control acts on. */
  protected app.boarding.Action action;

  protected ThirdFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.navHostFragment = fragmentContainer;
  }

  public void setAction(app.boarding.Action action) {
    this.action = action;
  }
}
