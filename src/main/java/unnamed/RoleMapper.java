package unnamed;

import android.content.Context;

import com.melronix.messenger.R;
import com.melronix.persistance.models.Role;
import com.melronix.persistance.models.Visibility;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.media3.common.Format;

public final class RoleMapper {
    public Context context;

    /**
     * The list must be non-null. A RESTRICTED visibility becomes isRestricted, and a null
     * organisation is stored as "".
     */
    public static CachedRole fromRole(Role role, List list) {
        list.getClass();
        String id = role.getId();
        String name = role.getName();
        boolean safeEquals = TextUtils2.safeEquals(role.getVisibility().name(), "RESTRICTED");
        boolean allowedToJoin = role.getAllowedToJoin();
        String organisation = role.getOrganisation();
        return new CachedRole(id, name, list, safeEquals, allowedToJoin, organisation == null ? "" : organisation, role.isUserRole());
    }

    /**
     * Reverses fromRole: an empty organisation becomes null again. Any visibility other than
     * RESTRICTED comes back as PUBLIC.
     */
    public static Role toRole(CachedRole cachedRole) {
        cachedRole.getClass();
        String str = cachedRole.id;
        String str2 = cachedRole.name;
        boolean z = cachedRole.restricted;
        Visibility visibility = Visibility.RESTRICTED;
        if (!z) {
            if (z) {
                Failures.noWhenBranchMatched();
                return null;
            }
            visibility = Visibility.PUBLIC;
        }
        boolean z2 = cachedRole.allowedToJoin;
        String str3 = cachedRole.organisationId;
        if (str3.length() == 0) {
            str3 = null;
        }
        return new Role(str, str2, visibility, z2, str3, cachedRole.isUserRole);
    }

    public final RoleItem toRoleItem(CachedRole cachedRole) {
        cachedRole.getClass();
        String str = cachedRole.id;
        String str2 = cachedRole.name;
        List list = cachedRole.memberIds;
        int size = list.size();
        // The singular string is used only for exactly one member, so zero members still uses
        // n_members.
        String string = list.size() == 1 ? this.context.getString(R.string.one_member) : this.context.getString(R.string.n_members, String.valueOf(list.size()));
        string.getClass();
        boolean z = cachedRole.allowedToJoin;
        boolean isRestricted = cachedRole.restricted;
        boolean isUserRole = cachedRole.isUserRole;
        RoleItem roleItem = new RoleItem();
        roleItem.id = str;
        roleItem.name = str2;
        roleItem.memberCount = size;
        roleItem.memberCountText = string;
        roleItem.allowedToJoin = z;
        roleItem.isRestricted = isRestricted;
        roleItem.isUserRole = isUserRole;
        // Keeps the field stores ordered before the store that publishes the returned item.
        VarHandle.storeStoreFence();
        return roleItem;
    }
}
