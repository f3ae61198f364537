package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The handlers a chat bubble gives its MentionText (BubbleLayouts, new MessageTextHandler(kind)): b
 * is the bubble's onEvent. Kinds 1 and 3 take a tapped link (LinkMatch) and report LinkClicked; the
 * others take a tapped mention chip's mention and report MentionClicked.
 */
public final class MessageTextHandler implements Function1 {
    public final int kind;
    public Function1 b;

    public MessageTextHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1:
            case 3:
                b.invoke(new LinkClicked((LinkMatch) value));
                break;
            default:
                b.invoke(new MentionClicked(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
