package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The edit-members modal's member selection (ListMembersComponentsKt, label 7; a state ListMembersViewModel does
 * not produce): the picked member (first argument) as EditMemberToggled to handler.
 */
public final class SelectionLambda implements Function2 {
    public final int label;
    public Function1 handler;

    public SelectionLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object member, Object second) {
        handler.invoke(new EditMemberToggled((Member2) member));
        return Unit.INSTANCE;
    }
}
