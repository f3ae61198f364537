package unnamed;

public final class NoOpCollector implements FlowDefaults2 {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        // Completes immediately without emitting any value.
        return Unit2.INSTANCE;
    }
}
