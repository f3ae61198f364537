package unnamed;

/**
 * Companion object of CropWindowCalculator; it declares no members of its own.
 */
public final class CropWindowCalculatorCompanion {
}
