package unnamed;

/**
 * A mention inside a message text (UserMention: start, length, user id).
 */
public abstract class Mention {
    /** Where the mention starts in the text (its "@"). */
    public abstract int start();

    /** How many characters the mention covers, its "@" included. */
    public abstract int length();
}
