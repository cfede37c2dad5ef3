/*
 * Abstract binding for a two-panel layout: it keeps the left and right panels and the expanded
 * flag that the concrete binding turns into their visibility.
 */
package app.bridavia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding extends ViewDataBinding {

    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    /**
     * A boxed Boolean, so it can be null; the concrete binding treats null as false.
     */
    protected Boolean expanded;

    protected TwoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;

    }

}
