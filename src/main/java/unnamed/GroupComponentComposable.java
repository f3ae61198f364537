/*
 * Holds every argument of one of two member-picker modal composables so that Compose can call it
 * again on recomposition. invoke takes the Composer as its first argument, ignores the second, and
 * redraws with the stored values. Kind 0 draws AddGroupMembersModal with GroupUiData in data; any
 * other kind draws AddMembersModal with MembersUiData. The same fields feed both calls, but the
 * two functions take them in different positions.
 */
package unnamed;

import com.melronix.chat.presentation.addmembers.components.AddMembersModalKt;
import com.melronix.inbox.presentation.group.components.GroupComponentsKt;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GroupComponentComposable implements Function2 {
    public final int kind;
    public SnackbarInfo options;
    public Object data;
    public int count;
    public Function1 onClick;
    public Function2 itemContent;
    public Function1 onLongClick;
    public Function2 trailingContent;
    public Function0 leadingContent;
    public Function0 footerContent;
    public int padding;
    public int flags;
    public AvatarLoader layout;
    public List items;
    public List sections;
    public List headers;
    public Set selectedIds;
    public Set selectedKeys;
    public Modifier modifier;
    public SnackbarHostState colors;
    public boolean enabled;
    public boolean visible;

    public GroupComponentComposable(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                Modifier modifier = this.modifier;
                SnackbarHostState colors = this.colors;
                SnackbarInfo options = this.options;
                AvatarLoader layout = this.layout;
                // For kind 0, data must hold a GroupUiData; any other type throws
                // ClassCastException here.
                GroupUiData groupUiData = (GroupUiData) this.data;
                List items = this.items;
                List sections = this.sections;
                List headers = this.headers;
                Set selectedIds = this.selectedIds;
                Set selectedKeys = this.selectedKeys;
                // count is ORed with 1 and then, like padding, passed through updateChangedFlags
                // as one of the two changed masks; flags goes through unchanged as the last
                // argument.
                GroupComponentsKt.AddGroupMembersModal(modifier, colors, options, layout, groupUiData, items, sections, headers, selectedIds, selectedKeys, this.enabled, this.visible, this.onClick, this.itemContent, this.onLongClick, this.trailingContent, this.leadingContent, this.footerContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), RecomposeScopeImplKt.updateChangedFlags(this.padding), this.flags);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.modifier;
                SnackbarHostState colors2 = this.colors;
                SnackbarInfo options2 = this.options;
                AvatarLoader layout2 = this.layout;
                // For any other kind, data must hold a MembersUiData or this cast throws
                // ClassCastException.
                MembersUiData membersUiData = (MembersUiData) this.data;
                List items2 = this.items;
                Set selectedIds2 = this.selectedIds;
                List sections2 = this.sections;
                List headers2 = this.headers;
                Set selectedKeys2 = this.selectedKeys;
                // Here selectedIds comes before sections and headers, whereas AddGroupMembersModal
                // takes sections and headers before selectedIds; keep each call's order if fields
                // are rearranged.
                AddMembersModalKt.AddMembersModal(modifier2, colors2, options2, layout2, membersUiData, items2, selectedIds2, sections2, headers2, selectedKeys2, this.enabled, this.visible, this.onClick, this.itemContent, this.onLongClick, this.trailingContent, this.leadingContent, this.footerContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), RecomposeScopeImplKt.updateChangedFlags(this.padding), this.flags);
                return Unit.INSTANCE;
        }
    }
}
