/*
 * Holds one shared FlowWrapper built from six short string names.
 */
package unnamed;

public abstract class ShortKeys {
    public static final FlowWrapper NAMES = FlowWrapper.of("s", "e", "o", "nm", "m", "hd");
}
