package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged Function0 lambdas that clear a search query, chosen by label. 6: the chat members search bar's clear
 * button (ChatMembersComponents.ChatMembersContent): the remembered query goes back to empty.
 */
public final class QueryClearLambda implements Function0 {
    public final int label;
    public MutableState query;
    public MutableIntState tab;
    public Function1 callback;

    public QueryClearLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (label) {
            case 6:
                query.setValue("");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("QueryClearLambda: no case " + label);
        }
    }
}
