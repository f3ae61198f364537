package unnamed;

/**
 * Companion object of AtomicValueHolder; it declares no members of its own.
 */
public final class AtomicValueHolderCompanion {
}
