/*
 * Restart lambda for two Compose modal sheets: invoke replays the create-group modal for kind 0
 * and the roles modal for any other kind, using the arguments captured in its public fields. The
 * creator fixes kind in the constructor and fills the matching slots before handing the object to
 * a recompose scope. invoke gets the composer and an Integer that it only null-checks. Bit 0 of
 * the first change mask is forced on, and both masks pass through updateChangedFlags before the
 * modal is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda5 implements Function2 {
    /**
     * Selects the modal that invoke replays; 0 means the create-group modal.
     */
    public final int kind;
    public Modifier modifier;
    public Function0 onDismiss;
    public Object first;
    public Object second;
    public SnackbarHostState sheetState;
    public SnackbarInfo insets;
    public com.melronix.components.utils.AvatarUtils contentState;
    public int count;
    public boolean enabled;
    public Function1 onSelect;
    public Function0 onConfirm;
    /**
     * First change mask recorded for the call; on replay it is ORed with 1.
     */
    public int changed;
    /**
     * Second change mask, used only by the create-group modal.
     */
    public int changedDefault;
    public Object extra;
    // Slots of the roles modal's restart (RolesModalKt.RolesModal, the only builder of a kind other than 0).
    public com.melronix.components.utils.AvatarUtils avatarLoader;
    public SnackbarInfo snackbarInfo;
    public List items;
    public List initialSelection;
    public int selectedIndex;
    public Function1 onToggle;
    /**
     * Second change mask for the roles modal; it plays the part of changedDefault there.
     */
    public int changed1;

    public ComposeLambda5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // first, extra and second are typed Object, so they are cast here to the group
                // name, the member list and the contact id. A slot filled with another type throws
                // ClassCastException.
                String groupName = (String) this.first;
                ArrayList members = (ArrayList) this.extra;
                String contactId = (String) this.second;
                Composer composer2 = (Composer) o;
                ((Integer) o1).getClass();
                com.melronix.inbox.presentation.group.components.GroupComponentsKt.CreateGroupModal(this.modifier, this.sheetState, this.insets, this.contentState, groupName, members, contactId, this.count, this.enabled, this.onDismiss, this.onSelect, this.onConfirm, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedDefault));
                return unit2;
            default:
                // For this kind, items and initialSelection are Lists and onToggle a Function1; the
                // slots are the ones RolesModal's restart writes, passed in its parameter order.
                List firstList = this.items;
                List secondList = this.initialSelection;
                Function1 extraCallback = this.onToggle;
                Composer composer3 = (Composer) o;
                ((Integer) o1).getClass();
                // modifier, sheetState, enabled, onSelect, onConfirm and onDismiss serve both
                // kinds, but their order differs. The roles modal takes onDismiss last, after
                // onConfirm, while the group modal takes it before onSelect.
                com.melronix.roles.presentation.roleselection.component.RolesModalKt.RolesModal(this.modifier, this.avatarLoader, this.sheetState, this.snackbarInfo, firstList, secondList, this.selectedIndex, this.enabled, this.onSelect, extraCallback, this.onConfirm, this.onDismiss, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
                return unit2;
        }
    }
}
