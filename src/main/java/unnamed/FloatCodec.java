/*
 * Maps 0.0 (and -0.0) to code 1, 1.0 to 2, and anything else, NaN included, to 3.
 */
package unnamed;

public final class FloatCodec {
    public static short toShortCode(float weight) {
        return weight == 0.0f ? (short) 1 : weight == 1.0f ? (short) 2 : 3;
    }
}
