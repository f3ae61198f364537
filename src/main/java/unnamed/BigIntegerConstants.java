/*
 * Shares BigInteger zero and one; reading any field runs init once, which creates 2, 3, 4 and 8
 * and discards them.
 */
package unnamed;

import java.math.BigInteger;

public interface BigIntegerConstants {
    BigInteger zero = BigInteger.valueOf(0);
    BigInteger one = BigInteger.valueOf(1);

    boolean initialized = init();

    static boolean init() {
        BigInteger.valueOf(2);
        BigInteger.valueOf(3);
        BigInteger.valueOf(4);
        BigInteger.valueOf(8);
        return true;
    }
}
