package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged Function1 lambdas taking the search bar's active flag, chosen by label. 1: the chat members search bar
 * (ChatMembersComponents.ChatMembersContent): the remembered flag takes it and the caller's onSearchActiveChange
 * hears of it.
 */
public final class SearchToggleLambda implements Function1 {
    public final int label;
    public Function1 callback;
    public MutableState state;

    public SearchToggleLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object active) {
        switch (label) {
            case 1:
                state.setValue((Boolean) active);
                callback.invoke(active);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SearchToggleLambda: no case " + label);
        }
    }
}
