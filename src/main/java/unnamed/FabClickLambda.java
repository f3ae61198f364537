package unnamed;

import com.melronix.lists.presentation.editlistmembers.model.MembersType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * FAB clicks. 1: the PIN screen's "next" FAB: runs [onClick] only while the FAB is enabled.
 * 2: the list members screen's add FAB (ListMembersComponentsKt.ScreenState; capturedB = the screen state,
 * capturedC = its ListAction sink): opens the edit-members sheet at its first tab, the contacts
 * (EditMembersTypeSelected).
 */
public final class FabClickLambda implements Function0<Unit> {

    public final int label;
    public boolean enabled;
    public Function0 onClick;
    public Object capturedB;
    public Function1 capturedC;

    public FabClickLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        if (label == 2) {
            capturedC.invoke(new EditMembersTypeSelected(MembersType.CONTACTS));
        } else if (enabled) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
