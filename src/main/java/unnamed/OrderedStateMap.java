/*
 * Only holds a public LinkedHashMap field and has no methods.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedStateMap {
    public LinkedHashMap entries;
}
