/*
 * Exposes an int constant of zero. Loading the class also calls BigInteger.valueOf for 0, 1, 2 and
 * 4 without keeping the results.
 */
package unnamed;

import java.math.BigInteger;

public abstract class BigIntegerConstants2 {

    public static final int zero = 0;
    
    static {
        BigInteger.valueOf(0);
        BigInteger.valueOf(1);
        BigInteger.valueOf(2);
        BigInteger.valueOf(4);
    }
}
