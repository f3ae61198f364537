/*
 * ValueHolder implementation that carries a single mutable Chat field.
 */
package unnamed;

public final class ChatHolder
implements ValueHolder {
    public Chat chat;
}
