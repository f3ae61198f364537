package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The galleries' picker result handlers, bound to their view model (target): kind 10 (media
 * GalleryScreenKt) selects the picked media list, kind 11 (avatar GalleryComposables) passes the
 * picked image on; a cancelled avatar pick (null) sends nothing; kind 7 is the forward screen's chat pick.
 */
public final class ComposeCallbacks implements Function1 {
    public final int kind;
    public Object target;

    public ComposeCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 6:
                // ForwardScreenKt.ChatItem's AndroidView factory: the row's AvatarView, built in
                // composition (target), is the hosted view whatever the context.
                return target;
            case 7: {
                // ForwardMessageActivity's chat pick (ComposeLambdaDispatcher2 11): the picked chat goes
                // back to the caller (ChatActivity request 42) as FORWARD_TO_CHAT_ID with the forward
                // extras it came with, as the old ForwardMessageInbox did.
                ForwardMessageActivity activity = (ForwardMessageActivity) target;
                activity.setResult(Activity.RESULT_OK, new Intent().putExtras(activity.getIntent())
                        .putExtra("FORWARD_TO_CHAT_ID", ((ChatItemData) result).chat.getChatId()));
                activity.finish();
                return Unit.INSTANCE;
            }
            case 10:
                ((com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel) target)
                        .onIntent(new GalleryScreenIntent.SelectMedia((List<Uri>) result));
                return Unit.INSTANCE;
            case 26:
                // LocationChangeListener 1: the geocoded fix becomes the helper's last place.
                ((PlaceState) target).lastPlace = (com.melronix.messenger.utils.Place) result;
                return Unit.INSTANCE;
            default:
                if (result != null) {
                    ((com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel) target)
                            .onIntent(new ImagePickedIntent((Uri) result));
                }
                return Unit.INSTANCE;
        }
    }
}
