package unnamed;

/**
 * A mention inside a message text (UserMention: start, length, user id).
 */
public abstract class Mention {
}
