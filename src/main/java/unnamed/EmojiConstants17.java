/*
 * Exposes one Companion constant bound to the EmptyMarker5 singleton.
 */
package unnamed;

public interface EmojiConstants17 {
    public static final EmptyMarker5 Companion = EmptyMarker5.INSTANCE;
}
