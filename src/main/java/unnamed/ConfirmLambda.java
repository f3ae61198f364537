/*
 * Keeps a title and a one-argument callback; each invoke builds a fresh EditMembersSaved from the
 * current title and hands it to that callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The edit-members modal's confirm (ListMembersComponentsKt, label 4): EditMembersSaved(list id) to onAction.
 */
public final class ConfirmLambda implements Function0 {
    public final int label;
    public String title;
    public Function1 onAction;

    public ConfirmLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        // title and onAction must be set before invoke, or this line throws NullPointerException.
        onAction.invoke(new EditMembersSaved(title));
        return Unit.INSTANCE;
    }
}
