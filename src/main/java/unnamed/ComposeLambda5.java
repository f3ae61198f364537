package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposeLambda5 implements TwoArgFunction {
    public final int kind;
    public Modifier2 modifier;
    public NoArgFunction onDismiss;
    public Object first;
    public Object second;
    public androidx.compose.material3.u sheetState;
    public ModalInsets insets;
    public ModalContentState contentState;
    public int count;
    public boolean enabled;
    public Callback3 onSelect;
    public NoArgFunction onConfirm;
    public int changed;
    public int changedDefault;
    public Object extra;

    public ComposeLambda5(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // kind 0 renders the create-group modal and any other value renders the roles modal. The
        // untyped fields are cast differently in each branch.
        int i = this.kind;
        Unit2 unit2 = Unit2.INSTANCE;
        switch (i) {
            case 0:
                String str = (String) this.first;
                ArrayList members = (ArrayList) this.extra;
                String str2 = (String) this.second;
                Composer composer2 = (Composer) o;
                ((Integer) o1).getClass();
                // Or-ing in 1 forces recomposition of the call, and the default-flags mask is
                // passed through after its own update.
                com.melronix.inbox.presentation.group.components.GroupComponentsKt.CreateGroupModal(this.modifier, this.sheetState, this.insets, this.contentState, str, members, str2, this.count, this.enabled, this.onDismiss, this.onSelect, this.onConfirm, composer2, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changedDefault));
                return unit2;
            default:
                // For this kind, first and second must be Lists and extra a Callback3.
                List firstList = (List) this.first;
                List secondList = (List) this.second;
                Callback3 extraCallback = (Callback3) this.extra;
                Composer composer3 = (Composer) o;
                ((Integer) o1).getClass();
                com.melronix.roles.presentation.roleselection.component.RolesModalKt.RolesModal(this.modifier, this.contentState, this.sheetState, this.insets, firstList, secondList, this.count, this.enabled, this.onSelect, extraCallback, this.onDismiss, this.onConfirm, composer3, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changedDefault));
                return unit2;
        }
    }
}
