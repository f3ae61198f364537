package unnamed;

import java.util.List;

/**
 * "circle.users.added" and "circle.users.removed": users added to or removed from one circle, named either by
 * circle or by group.
 */
public final class SyncSysCircleUsers extends SyncSysMessage {
    public String tid;
    public List<String> users;
    public String circle;
    public String group;
}
