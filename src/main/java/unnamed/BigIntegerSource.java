/*
 * Contract for objects that can give their value as a BigInteger.
 */
package unnamed;

import java.math.BigInteger;

public interface BigIntegerSource {
    public BigInteger asBigInteger();
}
