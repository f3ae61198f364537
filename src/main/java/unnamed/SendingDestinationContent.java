package unnamed;

import androidx.compose.runtime.Composer;
import com.melronix.chat.presentation.chatselection.viewmodel.ChatSelectionViewModel;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.component.SendingScreenContent;
import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the media flow's sending destination (MediaScreenRegistrar, label 1): the sending
 * screen with the sending and chat-selection view models. It also carries the chat the media go to
 * and the draft handed over by the chat (chatId, caption = MESSAGE, attachments = MENTIONS, text =
 * MESSAGE_REPLY_ID, title = ATTACHMENT_PATH, in the order SendingDataSource.onSendingScreenInit takes
 * them); they go to the view model once, as MediaLoadRequested (SendingScreenViewModel.loadMedia).
 */
public final class SendingDestinationContent implements Function4 {
    public final int label;
    public AvatarUtils mediaState;
    public Screens screen;
    public MessageType messageType;
    public RecipientList recipients;
    public SendingScreenViewModel sendingViewModel;
    public ChatSelectionViewModel chatSelectionViewModel;
    public String chatId;
    public String caption;
    public List attachments;
    public String text;
    public String title;

    public SendingDestinationContent(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The sending view model starts once per destination entry with the launch values.
        Composer startComposer = (Composer) composer;
        if (startComposer.rememberedValue() == Composer.Companion.getEmpty()) {
            this.sendingViewModel.onIntent(new MediaLoadRequested(this.chatId, this.caption, this.attachments, this.text, this.title));
            startComposer.updateRememberedValue(Unit.INSTANCE);
        }
        SendingScreenContent.SendingScreen(this.mediaState, this.screen, this.messageType, this.recipients, this.sendingViewModel, this.chatSelectionViewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
