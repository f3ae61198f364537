/*
 * Holds the identifier names getFirst and getLast, each created once when the class loads.
 */
package unnamed;

public abstract class ChannelNames {
    public static final IdentifierName GET_FIRST;
    public static final IdentifierName GET_LAST;

    static {
        GET_FIRST = IdentifierName.of("getFirst");
        GET_LAST = IdentifierName.of("getLast");
    }
}
