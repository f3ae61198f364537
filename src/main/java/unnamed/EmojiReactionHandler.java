/*
 * Adapts two Melronix reaction-loading lambdas into one Kotlin Function1, so a single class serves
 * both callbacks; the selector is fixed at construction and melronix is assigned afterwards.
 */
package unnamed;

import com.melronix.core.backend.EmojiReactionResponse;
import com.melronix.twandroid.Melronix;
import kotlin.jvm.functions.Function1;

/**
 * switching_field 0 runs lambda $205 and any other value runs $204; both receive melronix and the
 * response.
 */
public final class EmojiReactionHandler implements Function1 {
    public Melronix melronix;
    public final int switching_field;

    public EmojiReactionHandler(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an EmojiReactionResponse, otherwise the cast throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                return Melronix.lambda$loadMessagesForReaction$205(this.melronix, (EmojiReactionResponse) obj);
            default:
                return Melronix.lambda$loadMessagesForReaction$204(this.melronix, (EmojiReactionResponse) obj);
        }
    }
}
