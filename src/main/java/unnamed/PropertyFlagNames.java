package unnamed;

/**
 * Option keys read for this property: "nm", "r" and "hd".
 */
public abstract class PropertyFlagNames {

    /**
     * Built once at class initialization and shared by all readers.
     */
    public static final FlowWrapper names = FlowWrapper.of("nm", "r", "hd");
}
