/*
 * Holds the int constant 0; its initializer also builds and discards a Date at Long.MAX_VALUE.
 */
package unnamed;

import java.util.Date;

public abstract class TimeConstants {
    public static final int value;

    static {
        value = 0;
        new Date(Long.MAX_VALUE);
    }
}
