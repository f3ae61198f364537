package unnamed;

/**
 * Closeable, so holders must close it after producing results.
 */
public interface ResultSource extends AutoCloseable {
   Object produce(boolean flag, TwoArgFunction block, Continuation2 continuation);
}
