package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ContactListKt.ContactListScreen, ContactListKt.ContactListScreen with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ContactListUpdate implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object state;
    public Object selectableOption;
    public Object contacts;
    public Object onItemClick;
    public Object onInvite;
    public Object onRefresh;
    public int changed;
    public int defaultMask;

    public ContactListUpdate(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 1:
                ContactListKt.ContactListScreen(RestartArgs.arg(modifier), RestartArgs.arg(state), RestartArgs.arg(selectableOption), RestartArgs.arg(contacts), RestartArgs.arg(onItemClick), RestartArgs.arg(onInvite), RestartArgs.arg(onRefresh), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                break;
            case 0:
                ContactListKt.ContactListScreen(RestartArgs.arg(modifier), RestartArgs.arg(state), RestartArgs.arg(selectableOption), RestartArgs.arg(contacts), RestartArgs.arg(onItemClick), RestartArgs.arg(onInvite), RestartArgs.arg(onRefresh), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                break;
            default:
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
