package unnamed;

import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.AttentionMessageItem;

/**
 * The attention message item for a message without attachments that carries a link preview
 * (ReactionsListFragment's header, SwitchRunnable 4). It binds as AttentionMessageItem: the
 * message text (with its link) and reactions; the separate preview card's layout is not in the
 * tree (attention_message_layout has no preview views), so no card is drawn.
 */
public class AttentionMessageWithLinkPreviewItem extends AttentionMessageItem {
    // The activity the item was created for (set by its creator after construction).
    public BaseActivity context;

    public AttentionMessageWithLinkPreviewItem(BaseActivity context, ITextMessage message) {
        super(context, message);
        this.context = context;
    }
}
