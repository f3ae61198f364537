/*
 * Holds a parts list with start and end indices, plus shared ':' and '*' matchers built at class
 * load.
 */
package unnamed;

import java.util.ArrayList;

public final class PathPattern {

    public static final CharMatcher COLON;
    public static final CharMatcher ASTERISK;
    public ArrayList parts;
    public int start;
    public int end;

    static {
        COLON = CharMatcher.of(':');
        ASTERISK = CharMatcher.of('*');
    }
}
