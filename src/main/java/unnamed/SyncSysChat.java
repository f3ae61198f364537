package unnamed;

/**
 * "chat.created": a chat this user is a member of was created.
 */
public final class SyncSysChat extends SyncSysMessage {
    public long chatVersion;
    public String tid;
    public String col;
    public SyncSysMembers members;
    public SyncThreadInfo threadInfo;
}
