package unnamed;

import com.melronix.lists.presentation.addlistmembers.model.Tabs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-value callbacks of the lists overview's modals (ListsListScreenKt.ListsModalState): add-members sheet
 * 8 a member picked on a tab (MemberSelectionToggled), 9 the search (tab, query: AddMembersSearchChanged);
 * 10 the create-list sheet's create (name, picked members: ListNameChanged, ListMembersChanged, then
 * ListFormSubmitted); 11 the edit-members sheet's member pick (EditMemberToggled).
 */
public final class ModalIntentBiLambda implements Function2 {
    public final int label;
    public Function1 onIntent;

    public ModalIntentBiLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (label) {
            case 8:
                onIntent.invoke(new MemberSelectionToggled((Member2) first, (Tabs) second));
                break;
            case 9:
                onIntent.invoke(new AddMembersSearchChanged((String) second));
                break;
            case 10:
                onIntent.invoke(new ListNameChanged((String) first));
                onIntent.invoke(new ListMembersChanged((java.util.List<Member2>) second));
                onIntent.invoke(ListFormSubmitted.INSTANCE);
                break;
            default:
                onIntent.invoke(new EditMemberToggled((Member2) first));
                break;
        }
        return Unit.INSTANCE;
    }
}
