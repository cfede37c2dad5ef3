package app.bridavia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding type of bridavia_layout_ebt_text: a title and a subtitle, both bound to strings; the tag
 * screens hold it as their BridaviaHeaderBinding.
 */
public abstract class HeaderBinding extends BridaviaHeaderBinding {
    public final AppCompatTextView title;
    public final ProgressBar progressBar;
    public final AppCompatTextView subtitle;
    @Nullable
    protected String mTitle;
    @Nullable
    protected String mSubtitle;

    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title, ProgressBar progressBar, AppCompatTextView subtitle) {
        super(bindingComponent, root, localFieldCount, title, progressBar, subtitle);
        this.title = title;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
