package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged Function1 lambdas taking a search query, chosen by label. 14: the chat members search bar's text
 * changed (ChatMembersComponents.ChatMembersContent): the remembered query takes it; the member list filters on
 * it locally (the items builder reads the query state).
 */
public final class QueryChangeLambda implements Function1 {
    public final int label;
    public MutableState query;
    public MutableIntState tab;
    public Function1 callback;
    /** Label 3 (chat add-members sheet, AddMembersScreen): the search handler and the current tab. */
    public kotlin.jvm.functions.Function2 handler;
    public com.melronix.chat.presentation.addmembers.model.Tabs selectedTab;

    public QueryChangeLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object text) {
        switch (label) {
            case 14:
                query.setValue((String) text);
                return Unit.INSTANCE;
            case 3:
                // The search runs for the current tab before the stored query is updated (as
                // TabSelectionLambda's add-list case).
                handler.invoke(selectedTab, (String) text);
                query.setValue((String) text);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("QueryChangeLambda: no case " + label);
        }
    }
}
