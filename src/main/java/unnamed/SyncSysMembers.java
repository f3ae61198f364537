package unnamed;

import java.util.List;

/**
 * The members of a created chat (SyncSysChat.members); circles, groups and roles may be null.
 */
public final class SyncSysMembers {
    public List<String> users;
    public List<String> circles;
    public List<String> groups;
    public List<String> roles;
}
