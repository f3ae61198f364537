package unnamed;

import java.util.List;

/**
 * "chat.members.added" and "chat.members.removed": users, circles, groups or roles added to or removed from chat
 * tid; each list may be null.
 */
public final class SyncSysChatMembers extends SyncSysMessage {
    public String tid;
    public List<String> users;
    public List<String> circles;
    public List<String> groups;
    public List<String> roles;
}
