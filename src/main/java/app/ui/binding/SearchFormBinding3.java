/*
 * Gives typed access to the search form: a ConstraintLayout root exposed both by getRoot and as
 * formLayout, plus a container, a title, a subtitle, two TextInputs, submit and clear
 * ActionButtons, a PageHeaderLarge, a result CardView and footer text. inflate creates the view
 * and passes it to bind, which resolves twelve child IDs in a fixed order before calling the
 * constructor. The input and button containers are looked up but not stored, so they must be
 * present without being reachable from the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the searchForm3 layout. Every listed child must be present, and the root must be a
 * ConstraintLayout; otherwise bind throws instead of returning a partial binding.
 */
public final class SearchFormBinding3 {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInput searchInput;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ActionButton submitButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final PageHeaderLarge pageHeader;

  @NonNull
  public final TextInput destinationInput;

  @NonNull
  public final ActionButton clearButton;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final TextView footerText;

  /**
   * bind passes the same view as root and formLayout; inputContainer and buttonContainer are
   * accepted here and not assigned to any field.
   */
  private SearchFormBinding3(@NonNull ConstraintLayout root,
      @NonNull LinearLayout container, @NonNull TextView title,
      @NonNull TextInput searchInput, @NonNull TextView subtitle,
      @NonNull LinearLayout inputContainer, @NonNull ActionButton submitButton,
      @NonNull ConstraintLayout formLayout, @NonNull LinearLayout buttonContainer,
      @NonNull PageHeaderLarge pageHeader, @NonNull TextInput destinationInput,
      @NonNull ActionButton clearButton, @NonNull CardView resultCard,
      @NonNull TextView footerText) {
    this.root = root;
    this.container = container;
    this.title = title;
    this.searchInput = searchInput;
    this.subtitle = subtitle;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.pageHeader = pageHeader;
    this.destinationInput = destinationInput;
    this.clearButton = clearButton;
    this.resultCard = resultCard;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the view layout params from parent;
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(LayoutRes.searchForm3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormBinding3 bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the ID that returned null.
    // For example, if clearButton is absent, the nine earlier lookups succeeded and id equals
    // searchFormClearButton.
    int id;
    missingId: {
      id = IdRes.searchFormContainer;
      // Each lookup searches under rootView by ID and yields null when nothing matches, which is
      // what every break tests.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IdRes.searchFormTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdRes.searchFormSearchInput;
      TextInput searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = IdRes.searchFormSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = IdRes.searchFormInputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = IdRes.searchFormSubmitButton;
      ActionButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast comes after the submit-button lookup; a root of another type throws
      // ClassCastException here, and buttonContainer and the later views are never searched.
      ConstraintLayout formLayout = (ConstraintLayout) rootView;

      id = IdRes.searchFormButtonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = IdRes.searchFormPageHeader;
      PageHeaderLarge pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = IdRes.searchFormDestinationInput;
      TextInput destinationInput = ViewBindings.findChildViewById(rootView, id);
      if (destinationInput == null) {
        break missingId;
      }

      id = IdRes.searchFormClearButton;
      ActionButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = IdRes.searchFormResultCard;
      CardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = IdRes.searchFormFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // formLayout fills both the root and the formLayout slots, so getRoot() and formLayout
      // return the same view.
      return new SearchFormBinding3(formLayout, container, title, searchInput, subtitle,
          inputContainer, submitButton, formLayout, buttonContainer, pageHeader,
          destinationInput, clearButton, resultCard, footerText);
    }
    // Only a break reaches here; getResourceName turns the numeric ID into its resource name, so
    // the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
