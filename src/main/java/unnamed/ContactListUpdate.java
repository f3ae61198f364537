package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope (its ContactListKt.ContactListScreen restarts, labels 0/1, are in
 * ContactListUpdateCases.java: the screen is called by nothing else). The label is the merged-lambda case it was created under.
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
            default:
                if (true) throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
