/*
 * Advances a damped spring toward target in closed form rather than by stepping. solveAt takes the
 * current position, velocity and elapsed milliseconds. It picks the overdamped, critically damped
 * or underdamped solution by dampingRatio and returns the new position and velocity packed as
 * float bits in one long.
 */
package unnamed;

public final class SpringSolver {
    public float target;
    public double naturalFrequency;
    public float dampingRatio;

    public final long solveAt(float position, float velocity, long time) {
        // Works in displacement from target so every branch decays toward zero; target is added
        // back when packing.
        double displacement = (double) (position - this.target);
        double seconds = (double) (time) / 1000.0D;
        double dampingSquared = (double) this.dampingRatio * this.dampingRatio;
        // decay is -dampingRatio * naturalFrequency, the exponential rate shared by all three
        // branches.
        double decay = (double) -this.dampingRatio * this.naturalFrequency;
        double newPosition;
        double newVelocity;
        if (this.dampingRatio > 1.0F) {
            // Above 1 the two real roots are decay ± naturalFrequency * sqrt(ratio² - 1). The
            // coefficients are chosen so they sum to the displacement and their root-weighted sum
            // equals the starting velocity.
            double offset = Math.sqrt(dampingSquared - 1.0D) * this.naturalFrequency;
            double rootPlus = decay + offset;
            double rootMinus = decay - offset;
            double coefficientPlus = (rootMinus * displacement - (double) velocity) / (rootMinus - rootPlus);
            double coefficientMinus = displacement - coefficientPlus;
            newPosition = coefficientMinus * Math.exp(rootMinus * seconds) + coefficientPlus * Math.exp(rootPlus * seconds);
            newVelocity = coefficientMinus * rootMinus * Math.exp(rootMinus * seconds) + coefficientPlus * rootPlus * Math.exp(rootPlus * seconds);
        } else if ((double) this.dampingRatio == (double) 1.0F) {
            double initialRate = this.naturalFrequency * displacement + (double) velocity;
            double exponent = -this.naturalFrequency * seconds;
            double linear = seconds * initialRate + displacement;
            newPosition = Math.exp(exponent) * linear;
            newVelocity = Math.exp(exponent) * initialRate + Math.exp(exponent) * linear * -this.naturalFrequency;
        } else {
            // Below 1 the motion oscillates at dampedFrequency inside an exp(decay * t) envelope.
            // The sine coefficient makes the starting velocity match, and the velocity line is the
            // product-rule derivative of the position.
            double dampedFrequency = Math.sqrt(1.0D - dampingSquared) * this.naturalFrequency;
            double sineCoefficient = (-decay * displacement + (double) velocity) * (1.0D / dampedFrequency);
            double angle = dampedFrequency * seconds;
            double envelopeExponent = seconds * decay;
            newPosition = (Math.sin(angle) * sineCoefficient + Math.cos(angle) * displacement) * Math.exp(envelopeExponent);
            newVelocity = (Math.cos(angle) * (dampedFrequency * sineCoefficient) + Math.sin(angle) * (-dampedFrequency * displacement))
                    * Math.exp(envelopeExponent) + decay * newPosition;
        }

        // Position in the high 32 bits, velocity in the low 32 bits, both as raw float bits.
        float packedPosition = (float) (newPosition + this.target);
        float packedVelocity = (float) newVelocity;
        // The mask keeps only the low 32 bits of the velocity, so a negative velocity's sign bits
        // do not spill into the position half.
        return (long) Float.floatToRawIntBits(packedPosition) << 32 | (long) Float.floatToRawIntBits(packedVelocity) & 4294967295L;
    }
}
