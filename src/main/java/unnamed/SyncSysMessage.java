package unnamed;

/**
 * A system message as the sync layer processes it (SysMessagesRepositoryImp): Melronix.dispatchSysMessages copies
 * each received sys message response into one of the subclasses, field for field.
 */
public abstract class SyncSysMessage {
    /** The sender's id. */
    public String from;
    /** The message type, e.g. "chat.created" or "roles.joined". */
    public String type;
    /** The message id. */
    public String mid;
    /** The timestamp of the message. */
    public double ts;
    /** The id of the user who made the change; may be null. */
    public String editor;
}
