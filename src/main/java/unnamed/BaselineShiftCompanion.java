package unnamed;

/**
 * Companion object of BaselineShift; it declares no members of its own.
 */
public final class BaselineShiftCompanion {
}
