/*
 * Exposes one static FlowWrapper, built once from five short string keys.
 */
package unnamed;

public abstract class ParamKeys {
    public static final FlowWrapper keys = FlowWrapper.of("nm", "p", "s", "hd", "d");
}
