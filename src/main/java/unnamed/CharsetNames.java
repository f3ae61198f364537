/*
 * Holds a constant NONE of 0. The static block only reads the names of six standard charsets and
 * keeps none of them.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class CharsetNames {
    public static final int NONE;

    static {
        NONE = 0;
        StandardCharsets.ISO_8859_1.name();
        StandardCharsets.US_ASCII.name();
        StandardCharsets.UTF_16.name();
        StandardCharsets.UTF_16BE.name();
        StandardCharsets.UTF_16LE.name();
        StandardCharsets.UTF_8.name();
    }
}
