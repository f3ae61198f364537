package unnamed;

/**
 * Shared FlowWrapper built once, at class load, from five fixed short keys.
 */
public abstract class PropertyKeys {

    public static final FlowWrapper PROPERTY_NAMES = FlowWrapper.of("nm", "c", "o", "tr", "hd");
}
