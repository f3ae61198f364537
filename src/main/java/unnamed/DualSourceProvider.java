package unnamed;

/**
 * Exposes a primary and a secondary source, each as state and stream.
 */
public interface DualSourceProvider {
    DualSourceProviderCompanion Companion = DualSourceProviderCompanion.INSTANCE;

    ObservableState getPrimaryAction();

    EventStream getPrimaryFlow();

    EventStream getSecondaryFlow();

    ObservableState getSecondaryAction();
}
