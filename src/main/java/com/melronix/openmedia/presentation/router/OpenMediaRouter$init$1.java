package com.melronix.openmedia.presentation.router;

import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import android.content.Intent;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;
import com.melronix.twandroid.Melronix;
import unnamed.BackIntent;
import unnamed.ChatAndGroup;
import unnamed.DownloadAttachmentIntent;
import unnamed.MediaUiState;
import unnamed.OpenAttachmentIntent;

/**
 * The coroutine OpenMediaRouter.initialize launches: collects the view model's events (the intents it passes on to
 * the router) until the scope ends. Back closes the viewer. Save (DownloadAttachmentIntent) saves the shown message's
 * attachment to the device's storage (the view model's OpenAttachmentIntent, AttachmentSaveCallback); Forward
 * (ChatAndGroup) opens the forward screen on it, as FullScreenMediaActivity.forwardMessage does, whose picked chat
 * comes back to OpenMediaActivity.onActivityResult. The other passed-on intents (ContentChangeData,
 * SelectAttachmentIntent) have no routing left in the tree: they are collected and not acted on.
 */
final class OpenMediaRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OpenMediaViewModel viewModel;
    private final OpenMediaRouter router;

    OpenMediaRouter$init$1(OpenMediaViewModel viewModel, OpenMediaRouter router, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FlowCollector collector = (event, emitContinuation) -> {
            String shown = ((MediaUiState) viewModel.getUiState().getValue()).getMessageId();
            if (event == BackIntent.INSTANCE) {
                router.navigator.activity.finish();
            } else if (event instanceof DownloadAttachmentIntent && shown != null) {
                viewModel.onIntent(new OpenAttachmentIntent(shown));
            } else if (event instanceof ChatAndGroup && shown != null) {
                ITextMessage message = (ITextMessage) Melronix.getInstance().getChatsHandler().getMessageById(shown);
                router.navigator.activity.startActivityForResult(new Intent(router.navigator.activity, ForwardMessageActivity.class)
                        .putExtra("FORWARD_MESSAGE_ID", shown)
                        .putExtra("FORWARD_ATTACHMENT_ID", message.getAttachments().get(0).getAttachmentId().longValue()), 45);
            }
            return Unit.INSTANCE;
        };
        return viewModel.getEvents().collect(collector, continuation);
    }
}
