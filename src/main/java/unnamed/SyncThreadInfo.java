package unnamed;

import java.util.List;

/**
 * The thread information of a created chat (SyncSysChat.threadInfo). avatarModifiedAt holds epoch milliseconds as
 * text, "0" when the chat has no avatar time.
 */
public final class SyncThreadInfo {
    public String title;
    public boolean allowSending;
    public boolean allowMuteNotifications;
    public boolean isPublic;
    public boolean closed;
    public boolean hasAvatar;
    public String type;
    public String status;
    public String avatarModifiedAt;
    public List<String> adminIds;
    public Boolean federated;
}
