/*
 * Declares a header binding with a title and a subtitle text view, plus nullable title and
 * subtitle values for the abstract setters. BridaviaEbtBindingImpl fills both through these
 * setters from string resources.
 */
package app.bridavia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BridaviaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @Nullable
  protected String title;

  @Nullable
  protected String subtitle;

  protected BridaviaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, ProgressBar progressBar, AppCompatTextView subTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subTitleView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
