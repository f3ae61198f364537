/*
 * Holds two shared FlowWrapper key sets, built once at class load from short literal keys.
 */
package unnamed;

public abstract class JsonKeys {

    public static final FlowWrapper effectKeys = FlowWrapper.of("ef");
    public static final FlowWrapper typeKeys = FlowWrapper.of("ty", "v");

}
