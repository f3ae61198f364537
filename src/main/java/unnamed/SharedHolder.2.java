package unnamed;

/**
 * A single shared instance; the class holds no state.
 */
public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();
}
