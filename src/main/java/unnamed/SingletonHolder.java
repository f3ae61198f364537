package unnamed;

/**
 * Holds one shared instance created at class initialization; the class has no state.
 */
public final class SingletonHolder {
    public static final SingletonHolder Instance = new SingletonHolder();
}
