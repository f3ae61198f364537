/*
 * Three constant FlowWrapper sets of short tokens, built when the class loads. "s" and "o" each
 * appear in two of the sets.
 */
package unnamed;

public abstract class TokenSets
{

    public static final FlowWrapper SHORT_TOKENS;
    public static final FlowWrapper ENCLOSED_TOKENS;
    public static final FlowWrapper SPAN_TOKENS;


    static {
        SHORT_TOKENS = FlowWrapper.of("s", "a");
        ENCLOSED_TOKENS = FlowWrapper.of("s", "e", "o", "r");
        SPAN_TOKENS = FlowWrapper.of("fc", "sc", "sw", "t", "o");
    }
}
