/*
 * Holds shared BigInteger constants for one and two, for reuse across callers.
 */
package unnamed;

import java.math.BigInteger;

public abstract class BigIntegerConstants3 {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);
}
