/*
 * Wraps a single public, untyped EnumMap field and has no behaviour of its own.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumMapHolder {

    public EnumMap enumValues;
    
}
