/*
 * Sets flags to zero at class load and constructs the en-XA and ar-XB locales.
 */
package unnamed;

import java.util.Locale;

public abstract class PseudoLocales {
    public static final int flags;

    static {
        flags = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
