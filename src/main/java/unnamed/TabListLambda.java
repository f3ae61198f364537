package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Tab click of a members sheet's tab row, chosen by label. 1: the chat add-members sheet
 * (AddMembersScreen), as TabSelectionHandler's add-members branch does it: re-selecting the current
 * tab does nothing; otherwise the search is reset for the new tab (handler(tab, "") and the query
 * cleared), then onTabSelected(tab), and the selected index is stored last.
 */
public final class TabListLambda implements Function1 {
    public final int label;
    public List tabs;
    public Function2 handler;
    public Function1 onTabSelected;
    public MutableIntState selection;
    public MutableState query;

    public TabListLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object index) {
        switch (label) {
            case 1: {
                int intValue = (Integer) index;
                if (selection.getIntValue() != intValue) {
                    com.melronix.chat.presentation.addmembers.model.Tabs selectedTab = com.melronix.chat.presentation.addmembers.model.Tabs.CONTACTS;
                    // An index outside the tabs list falls back to CONTACTS instead of throwing.
                    if (intValue >= 0 && intValue < tabs.size()) {
                        selectedTab = (com.melronix.chat.presentation.addmembers.model.Tabs) tabs.get(intValue);
                    }
                    handler.invoke(selectedTab, "");
                    query.setValue("");
                    onTabSelected.invoke(selectedTab);
                    selection.setIntValue(intValue);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("TabListLambda: no case " + label);
        }
    }
}
