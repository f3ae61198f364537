package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.melronix.messenger.inbox.forward.ForwardListViewModel;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the forward screen (ForwardMessageActivity), bound to the activity: kind 3 is the chat
 * list's onLoading (ComposeLambdaDispatcher2 11: ForwardScreenKt.ForwardScreen in its Loading state
 * has the activity's ForwardListViewModel load the chats), kind 4 the top bar's back icon (the
 * screen closes with no result). Kinds 0-2 go only to ForwardActionButtons, which is lost.
 */
public final class ForwardMessageLambda implements Function0 {
    public final int kind;
    public ForwardMessageActivity activity;

    public ForwardMessageLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                new ViewModelProvider(activity).get(ForwardListViewModel.class).refreshState(false);
                break;
            case 4:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
