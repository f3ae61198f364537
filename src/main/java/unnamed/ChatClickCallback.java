package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A chat row tap in the chat selection sheet (SelectChatBottomSheetKt.SelectChatSuccessState hands
 * it to the chat lists; label 1): the search query is cleared, as a chip tap does (StateSettingCallback
 * 20), and the chat's id with its new selection state goes to the sheet's intent handler
 * (ChatSelectionViewModel.onIntent) as a select intent.
 */
public final class ChatClickCallback implements Function2 {
    public final int label;
    /** The sheet's intent handler. */
    public Function1 callback;
    /** The sheet's search query. */
    public MutableState state;

    public ChatClickCallback(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object chatId, Object selected) {
        this.state.setValue("");
        this.callback.invoke(new ChatSelectionIntentSelect((String) chatId, (Boolean) selected));
        return Unit.INSTANCE;
    }
}
