package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.melronix.lists.presentation.addlistmembers.model.Tabs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Tab click of an add-members sheet's tab row, chosen by label. 0: the lists add-members sheet
 * (AddMembersContent). The row leaves out the roles tab when roles are off, so a clicked position
 * from 1 on stands for the stored index one higher (the inverse of AddMembersContent's shift). As
 * TabSelectionHandler does for the other sheets: re-selecting the current tab does nothing;
 * otherwise the search is reset for the new tab (onMembersChanged(tab, "")), the query cleared,
 * onItemClick(tab), and the index stored last.
 */
public final class TabSelectLambda implements Function1 {
    public final int label;
    public AddMembersState state;
    public Function2 onMembersChanged;
    public Function1 onItemClick;
    public MutableIntState tabState;
    public MutableState searchQuery;

    public TabSelectLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object position) {
        switch (label) {
            case 0: {
                int clicked = (Integer) position;
                int index = clicked + (!state.isRolesEnabled && clicked >= 1 ? 1 : 0);
                if (tabState.getIntValue() != index) {
                    Tabs tab = Tabs.fromIndex(index);
                    onMembersChanged.invoke(tab, "");
                    searchQuery.setValue("");
                    onItemClick.invoke(tab);
                    tabState.setIntValue(index);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("TabSelectLambda: no case " + label);
        }
    }
}
