/*
 * isFlagSet tests bit bitIndex of the mask: bitIndex 3 with mask 10 (binary 1010) gives true.
 */
package unnamed;

public final class BitmaskSpec extends StepBase {
    public BitmaskSpec(int first, int second, int third, byte b) {
        super(first, second, third, b);
    }

    public final Boolean isFlagSet(int mask) {
        return (mask & (1 << super.bitIndex)) != 0;
    }
}
