package unnamed;

import java.util.List;

/**
 * "roles.joined", "roles.left" and "roles.deleted" for chat tid; user is the user who joined or left, may be null.
 */
public final class SyncSysRoles extends SyncSysMessage {
    public String tid;
    public String user;
    public List<String> roles;
}
