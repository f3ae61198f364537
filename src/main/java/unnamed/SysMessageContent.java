package unnamed;

import com.melronix.chat.presentation.bubbles.model.SysMessageIcon;
import com.melronix.chat.presentation.bubbles.model.SysMessageTone;

/**
 * What a system message bubble shows (SystemMessageUtils.showSystemMessage builds it, SysMessageRenderer.render draws it):
 * the joined text, the background tone and the call icon (null for text only).
 */
public final class SysMessageContent {
    public String text;
    public SysMessageTone tone;
    public SysMessageIcon icon;
}
