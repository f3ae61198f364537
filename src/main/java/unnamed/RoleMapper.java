/*
 * Converts roles between the persistence Role model, the cached CachedRole form and the RoleItem
 * shown in lists. fromRole and toRole are static, while toRoleItem needs context set first because
 * it builds the member-count text from string resources.
 */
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
     * The caller supplies memberIds. restricted is true only when the visibility name is exactly
     * RESTRICTED, and a null organisation is stored as the empty string.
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
     * Reverses fromRole: restricted gives Visibility.RESTRICTED and anything else gives PUBLIC, so
     * any other original visibility comes back as PUBLIC.
     */
    public static Role toRole(CachedRole cachedRole) {
        cachedRole.getClass();
        String id = cachedRole.id;
        String name = cachedRole.name;
        boolean restricted = cachedRole.restricted;
        Visibility visibility = Visibility.RESTRICTED;
        if (!restricted) {
            if (restricted) {
                Failures.noWhenBranchMatched();
                return null;
            }
            visibility = Visibility.PUBLIC;
        }
        boolean allowedToJoin = cachedRole.allowedToJoin;
        String organisationId = cachedRole.organisationId;
        // The empty string turns back into null, undoing the null-to-empty step in fromRole.
        if (organisationId.length() == 0) {
            organisationId = null;
        }
        return new Role(id, name, visibility, allowedToJoin, organisationId, cachedRole.isUserRole);
    }

    public final RoleItem toRoleItem(CachedRole cachedRole) {
        cachedRole.getClass();
        String id = cachedRole.id;
        String name = cachedRole.name;
        List list = cachedRole.memberIds;
        int size = list.size();
        // Exactly one member uses one_member, and every other count, including 0, fills n_members
        // with the number as text; for example, 3 members give the plural string with 3.
        String string = list.size() == 1 ? this.context.getString(R.string.one_member) : this.context.getString(R.string.n_members, String.valueOf(list.size()));
        string.getClass();
        boolean allowedToJoin = cachedRole.allowedToJoin;
        boolean isRestricted = cachedRole.restricted;
        boolean isUserRole = cachedRole.isUserRole;
        RoleItem roleItem = new RoleItem();
        roleItem.id = id;
        roleItem.name = name;
        roleItem.memberCount = size;
        roleItem.memberCountText = string;
        roleItem.allowedToJoin = allowedToJoin;
        roleItem.isRestricted = isRestricted;
        roleItem.isUserRole = isUserRole;
        // Orders the field writes before the store that hands roleItem back, so a reader on
        // another thread does not see it half filled.
        VarHandle.storeStoreFence();
        return roleItem;
    }
}
