/*
 * Handles a tab index chosen by the user. If the index differs from the pager's current one, it
 * resolves the tab (CONTACTS when the index is out of range) and notifies onTabChanged with an
 * empty string. It then resets state to "", notifies onTabSelected and moves the pager. Variant 0
 * works with the inbox group tabs, and other variants with the add-members tabs. All five fields
 * must be set before invoke runs.
 */
package unnamed;

import com.melronix.inbox.presentation.group.model.Tabs;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class TabSelectionHandler implements Functions4 {
    public final int variant;

    public TabSelectionHandler(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.variant;
        // The argument must be an Integer; unboxing a null throws.
        int intValue = (Integer) o;
        List list = this.tabs;
        Functions3 changeListener = this.onTabChanged;
        Functions4 selectListener = this.onTabSelected;
        SelectionState pagerState = this.pager;
        MutableState stateHolder = this.state;
        switch (i) {
            case 0:
                // Selecting the tab already shown does nothing but still returns Unit.
                if (pagerState.getIntValue() != intValue) {
                    Tabs selectedTab = Tabs.CONTACTS;
                    // Example: with three tabs, index 5 or -1 falls back to CONTACTS.
                    if (intValue >= 0 && intValue < list.size()) {
                        selectedTab = (Tabs) list.get(intValue);
                    }
                    changeListener.invoke(selectedTab, "");
                    stateHolder.setValue("");
                    selectListener.invoke(selectedTab);
                    // The pager moves last, so both listeners still see the old index while they
                    // run.
                    pagerState.setIntValue(intValue);
                }
                break;
            default:
                if (pagerState.getIntValue() != intValue) {
                    com.melronix.chat.presentation.addmembers.model.Tabs selectedTab2 = com.melronix.chat.presentation.addmembers.model.Tabs.CONTACTS;
                    if (intValue >= 0 && intValue < list.size()) {
                        selectedTab2 = (com.melronix.chat.presentation.addmembers.model.Tabs) list.get(intValue);
                    }
                    changeListener.invoke(selectedTab2, "");
                    stateHolder.setValue("");
                    selectListener.invoke(selectedTab2);
                    pagerState.setIntValue(intValue);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public List tabs;

    public Functions3 onTabChanged;

    public Functions4 onTabSelected;

    public SelectionState pager;

    public MutableState state;
}
