package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.melronix.lists.presentation.addlistmembers.model.Tabs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Search field text change of an add-members sheet, chosen by label. 0: the lists add-members sheet
 * (AddMembersContent), as TabSelectionLambda's add-list case: the search runs for the current tab
 * (onMembersChanged(tab, text)) before the stored query is updated.
 */
public final class SearchQueryChangeLambda implements Function1 {
    public final int label;
    public Function2 onMembersChanged;
    public MutableIntState tabState;
    public MutableState searchQuery;

    public SearchQueryChangeLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object text) {
        switch (label) {
            case 0:
                onMembersChanged.invoke(Tabs.fromIndex(tabState.getIntValue()), (String) text);
                searchQuery.setValue((String) text);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SearchQueryChangeLambda: no case " + label);
        }
    }
}
