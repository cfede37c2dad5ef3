/*
 * Builds a panel from an inflated binding and keeps the binding's holder layout, title text and
 * field selector in public fields, which its getters and setters expose. The constructor must
 * assign these fields before it touches them: it hides the selector's icon frame and then applies
 * named text styles to the title and to the selector text.
 */
package app.company;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.style2.StyleKit;

import app.ui.binding.FieldSelectorBinding2;

import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;

/**
 * A constraint layout which holds a titled field selector.
 */
final public class FieldSelectorPanel
    extends ConstraintLayout
{
  // -------- public instance data -------- //

  public FieldSelector selectorView;

  public ConstraintLayout selectorHolder;

  public TextView selectorTitle;

  // -------- private instance data -------- //

  private FieldSelectorBinding2 binding;

  private Context localContext;

  //-------- public constructor -------- //

  /**
   * @param context The context
   */
  public FieldSelectorPanel(
      Context context)
  {
    super(context);
    localContext = context;
    // Inflating with attachToRoot set to true adds the layout as children of this panel, so the
    // panel itself is the view to place on screen.
    binding = FieldSelectorBinding2
        .inflate(LayoutInflater.from(context), this, true);


    // selector views
    setSelectorHolder(binding.layout);
    setSelectorTitle(binding.title);
    setSelectorView(binding.upperSelector);

    // hide the selector icon
    getSelectorView().getFieldSelectorIconFrame().setVisibility(GONE);

    // Runs last because it reads the title and the selector through the getters assigned above.
    applyAccessibilityText();
  }

  private void applyAccessibilityText()
  {
    StyleKit.applyStyleResource(getSelectorTitle(), "searchHeading2", localContext);
    StyleKit.applyStyleResource(getSelectorView().getFieldSelectorText(), "searchContent2", localContext);
  }

  public TextView getSelectorTitle()
  {
    return selectorTitle;
  }

  public void setSelectorTitle(TextView selectorTitle)
  {
    this.selectorTitle = selectorTitle;
  }

  public ConstraintLayout getSelectorHolder()
  {
    return selectorHolder;
  }

  public void setSelectorHolder(ConstraintLayout selectorHolder)
  {
    this.selectorHolder = selectorHolder;
  }

  public FieldSelector getSelectorView()
  {
    return selectorView;
  }

  public void setSelectorView(FieldSelector selectorView)
  {
    this.selectorView = selectorView;
  }
}
