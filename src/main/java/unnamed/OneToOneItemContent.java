package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Item content (LazyItemScope, index, composer, changed) of the one-to-one new-chat sheet's member
 * list (ChatScopeBuilder), chosen by label: 2 the local section, 3 the directory section. Each row is
 * ChatListSingletons.memberRow; a tap opens the chat with the member on the selected tab
 * (onCopyRestrictionChange(member, tab): the sheet's onItemAction, OpenChatAction).
 */
public final class OneToOneItemContent implements Function4 {
    public final int label;
    public List items;
    public Object listState;
    public Function2 onTogglePin;
    public Function2 onCopyRestrictionChange;
    public List allItems;
    public List otherItems;
    public MutableState selectionMode;
    public MutableIntState selectionState;

    public OneToOneItemContent(int label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (label) {
            case 2:
            case 3: {
                MemberUiModel member = (MemberUiModel) items.get((Integer) index);
                Function2 onOpen = onCopyRestrictionChange;
                MutableIntState tab = selectionState;
                Function0 open = () -> onOpen.invoke(member, com.melronix.inbox.presentation.onetoone.model.Tabs.fromIndex(tab.getIntValue()));
                ChatListSingletons.memberRow(member, open, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("OneToOneItemContent: no case " + label);
        }
    }
}
