package unnamed;

/**
 * A source that filters requests and emits status as a flow.
 */
public interface StatusSource {
    boolean accepts(Request request);

    kotlinx.coroutines.flow.b observe(Observer observer);
}
