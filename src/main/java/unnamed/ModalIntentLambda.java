package unnamed;

import com.melronix.lists.presentation.addlistmembers.model.Tabs;
import com.melronix.lists.presentation.editlistmembers.model.MembersType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-value callbacks of the lists overview's modals (ListsListScreenKt.ListsModalState), each handing the
 * matching ListMembersIntent to onIntent: add-members sheet 10 a chip's removal (ListMemberRemoved), 12 a tab
 * (AddMembersTabSelected); edit-members sheet 11 the member type (EditMembersTypeSelected), 13 and 14 adding
 * and removing a member (EditMemberToggled). ListsListViewModel produces none of these modal states yet;
 * the pairing of label and intent follows the sheets' parameters.
 */
public final class ModalIntentLambda implements Function1 {
    public final int label;
    public Function1 onIntent;

    public ModalIntentLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        switch (label) {
            case 10:
                onIntent.invoke(new ListMemberRemoved((Member2) value));
                break;
            case 11:
                onIntent.invoke(new EditMembersTypeSelected((MembersType) value));
                break;
            case 12:
                onIntent.invoke(new AddMembersTabSelected((Tabs) value));
                break;
            default:
                onIntent.invoke(new EditMemberToggled((Member2) value));
                break;
        }
        return Unit.INSTANCE;
    }
}
