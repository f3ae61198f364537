/*
 * Abstract ProtoMessage base with a memoized hash field that starts at 0 and is shared with
 * subclasses.
 */
package unnamed;

public abstract class ProtoMessageBase implements ProtoMessage {
    private static boolean initialized;
    protected int memoizedHash = 0;
}
