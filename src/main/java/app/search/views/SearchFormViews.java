/*
 * Accessors for the widgets of a search form: an action button, a page header, a tab selector, and
 * origin and destination text inputs. Each has a setter so an implementation can swap it, and
 * there are hooks to add or remove linear-layout containers.
 */
package app.search.views;

import android.widget.LinearLayout;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabselector.TabSelector;

public interface SearchFormViews {
    void addContainer(LinearLayout ll);

    void removeContainer(LinearLayout ll);

    ActionButton getActionButton();

    PageHeader getPageHeader();

    TextInput getDestinationInput();

    TextInput getOriginInput();

    TabSelector getTabSelector();

    void setActionButton(ActionButton actionButton);

    void setDestinationInput(TextInput textInput);

    void setOriginInput(TextInput textInput);

    void setPageHeader(PageHeader pageHeader);

    void setTabSelector(TabSelector tabSelector);
}
