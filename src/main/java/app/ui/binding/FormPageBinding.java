/*
 * Gives typed access to the form page layout: a set of text views, a page header, and the root
 * exposed both through getRoot and as pageLayout. inflate builds the layout from its resource and
 * hands the root to bind. bind resolves each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The container and the scroll view must
 * also be present for bind to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import androidx.viewbinding.ViewBindings;

public final class FormPageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout pageLayout;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView footnote;

  /**
   * Arguments are matched by position, and most of them are TextView. Swapping two of them here or
   * in bind still compiles but binds the wrong views. bind passes the root as both rootView and
   * pageLayout, so getRoot and pageLayout return the same object.
   */
  private FormPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull TextView hint, @NonNull TextView value, @NonNull TextView unit,
      @NonNull TextView caption, @NonNull TextView detail, @NonNull TextView summary,
      @NonNull TextView remark, @NonNull LinearLayout container,
      @NonNull ConstraintLayout pageLayout, @NonNull PageHeader pageHeader,
      @NonNull ScrollView scrollView, @NonNull TextView note, @NonNull TextView footnote) {
    this.rootView = rootView;
    this.label = label;
    this.hint = hint;
    this.value = value;
    this.unit = unit;
    this.caption = caption;
    this.detail = detail;
    this.summary = summary;
    this.remark = remark;
    this.pageLayout = pageLayout;
    this.pageHeader = pageHeader;
    this.note = note;
    this.footnote = footnote;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matching the
    // parent; attaching then happens explicitly. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIdsMain.formPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so breaking out leaves it naming the view that was not
    // found. For example, if the formUnit view is missing, the message names that resource and
    // caption and every later lookup are skipped.
    missingId: {
      id = ViewIds.formLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.formHint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds.formValue;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ViewIds.formUnit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = ViewIds.formCaption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.formDetail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = ViewIds.formSummary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = ViewIds.formRemark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = ViewIds.formContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast only after the first nine lookups, ending with the container, succeed. A
      // root that is not a ConstraintLayout fails with ClassCastException only in that case; an
      // earlier miss reports the missing view instead.
      ConstraintLayout pageLayout = (ConstraintLayout) rootView;

      id = ViewIds.formPageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      // findChildViewById casts its result to the declared type. A view with this id that is not a
      // ScrollView fails with ClassCastException.
      id = ViewIds.formScroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.formNote;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = ViewIds.formFootnote;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      return new FormPageBinding(pageLayout, label, hint, value, unit, caption, detail, summary,
          remark, container, pageLayout, pageHeader, scrollView, note, footnote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
