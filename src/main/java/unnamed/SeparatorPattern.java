/*
 * Regex that matches one of two separator characters together with any whitespace around it.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class SeparatorPattern {
    public static final Regex separatorRegex = new Regex("\\s*[\\u00B7\\u2022]\\s*");
}
