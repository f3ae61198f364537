/*
 * Holds one shared spring spec, built once from SpringFactory.spring(300, 2, DEFAULT).
 */
package unnamed;

public abstract class SpringDefaults {
    public static final SpringSpec defaultSpec;

    static {
        defaultSpec = SpringFactory.spring(300, 2, SpringConstants.DEFAULT);
    }
}
