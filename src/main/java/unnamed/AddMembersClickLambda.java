package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.melronix.lists.presentation.addlistmembers.model.Tabs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Add button of an add-members sheet header, chosen by label. 0: the lists add-members sheet
 * (AddMembersContent), as the chat sheet's confirm (SwitchingLambda 1): the search is reset for the
 * current tab (onMembersChanged(tab, "")), the query cleared, then onRemoveMember() confirms.
 */
public final class AddMembersClickLambda implements Function0 {
    public final int label;
    public Function2 onMembersChanged;
    public Function0 onRemoveMember;
    public MutableIntState tabState;
    public MutableState searchQuery;

    public AddMembersClickLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (label) {
            case 0:
                onMembersChanged.invoke(Tabs.fromIndex(tabState.getIntValue()), "");
                searchQuery.setValue("");
                onRemoveMember.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AddMembersClickLambda: no case " + label);
        }
    }
}
