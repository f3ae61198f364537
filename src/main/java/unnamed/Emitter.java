package unnamed;

public interface Emitter extends ListenerInterface, FlowCollector {
    /**
     * Checked before emit to decide whether this emitter takes the value.
     */
    boolean accepts(Object value);

    @Override
    Object emit(Object value, Continuation2 continuation);
}
