package unnamed;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import com.melronix.messenger.chat.GroupChatSelectContactsActivity;
import com.melronix.messenger.chat.OneToOneChatActivity;
import com.melronix.messenger.inbox.forward.ForwardListViewModel;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the forward screen (ForwardMessageActivity), bound to the activity: kind 3 is the chat
 * list's onLoading (ComposeLambdaDispatcher2 11: ForwardScreenKt.ForwardScreen in its Loading state
 * has the activity's ForwardListViewModel load the chats), kind 4 the top bar's back icon (the
 * screen closes with no result). Kinds 0-2 are ForwardActionButtons' new one-to-one / group /
 * broadcast chat rows: they open the new-chat screen the way ShareWithLauncher does, carrying the
 * forward extras this screen came with (FORWARD_MESSAGE_ID / FORWARD_ATTACHMENT_ID), as the chat
 * pick (ComposeCallbacks 7) does and the older ForwardMessageInbox.showNewChatPicker did.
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
            case 0:
                open(new Intent(activity, OneToOneChatActivity.class));
                break;
            case 1:
                open(new Intent(activity, GroupChatSelectContactsActivity.class));
                break;
            case 2:
                open(new Intent(activity, GroupChatSelectContactsActivity.class).putExtra("IS_BROADCAST_CHAT", true));
                break;
            case 3:
                new ViewModelProvider(activity).get(ForwardListViewModel.class).refreshState(false);
                break;
            case 4:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }

    private void open(Intent intent) {
        activity.startActivity(intent.putExtras(activity.getIntent()));
    }
}
