/*
 * Contract for values that feed themselves into a MessageDigest and define equality and hashing,
 * plus a shared UTF-8 charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Digestible {

    public static final Charset utf8Charset = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
