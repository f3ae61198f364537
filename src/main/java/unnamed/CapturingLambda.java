package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged remembered click lambda of the Compose rows (built as new CapturingLambda(label)): first is
 * the row's callback, second the value the row stands for. Written labels: 3, an emoji of the emoji
 * row (RemoveMemberDialogContent) calls onSelected(emoji); 17, a reaction chip (ReactionsKt.ReactionItem)
 * calls onClick(reaction); 2, a chat bubble's link preview card (BubbleLayouts, SentBubbleContent,
 * ReceivedBubbleContent) reports LinkPreviewClicked(preview) to the bubble's onEvent. The other sites
 * (5 reaction row of a message, 22 a restart lambda) are other roles, not written yet.
 */
public final class CapturingLambda implements Function0 {
    public final int label;
    public Object first;
    public Object second;

    public CapturingLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 3:
            case 17:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.first).invoke(new LinkPreviewClicked((LinkPreviewData) this.second));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
