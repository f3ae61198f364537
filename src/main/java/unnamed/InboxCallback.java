package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument callback (built as new InboxCallback(label)). Label 21 is the app's no-op
 * callback: it captures nothing and only completes. StateObserver hands it to GroupInboxView.bind
 * as the new group chat's close callback (the group screen closes itself through its visible state,
 * a created chat is opened by the group router), and ChatGroupMembersScreenKt's confirmation
 * dialog uses it for its unused buttons (there the obfuscated ftb(21), "the no-op actions capture
 * nothing").
 */
public final class InboxCallback implements Function0 {
    public final int label;

    public InboxCallback(int label) {
        this.label = label;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
