package unnamed;

import java.util.List;

/**
 * "chats.join" and "chats.leave": this user joined or left the listed chats.
 */
public final class SyncSysChats extends SyncSysMessage {
    public List<String> chats;
}
