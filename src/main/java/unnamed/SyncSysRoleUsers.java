package unnamed;

import java.util.List;

/**
 * "role.users.removed": users removed from one role, with the sys message shown in chat tid.
 */
public final class SyncSysRoleUsers extends SyncSysMessage {
    public String tid;
    public List<String> users;
    public String role;
}
