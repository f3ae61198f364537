package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged click lambda of the chat bubbles (BubbleLayouts, built as new LambdaHolder(kind)): b is the
 * bubble's onEvent, c its message; each kind reports one bubble event for the message.
 */
public final class LambdaHolder implements Function0 {
    public final int kind;
    public Function1 b;
    public ChatMessage c;

    public LambdaHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // 0 the avatar of an attention bubble, 14 the avatar of a received bubble
            case 0:
            case 14:
                b.invoke(new SenderClicked(c));
                break;
            case 2:
                b.invoke(new MessageDoubleClicked(c));
                break;
            case 6:
                b.invoke(new SoundClicked(c));
                break;
            case 8:
                b.invoke(new StopLiveLocationClicked(c));
                break;
            case 10:
                b.invoke(new PollClicked(c));
                break;
            case 11:
                b.invoke(new MessageClicked(c));
                break;
            // 1 a location, 3 a photo, 4 a video, 5 a file, 7 a live location, 9 a calendar event
            default:
                b.invoke(new AttachmentClicked(c));
                break;
        }
        return Unit.INSTANCE;
    }
}
