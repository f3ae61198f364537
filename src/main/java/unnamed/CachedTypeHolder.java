/*
 * Holds a shared empty type token built entirely from Object classes, plus a keyed list map and an
 * atomic reference that start null until callers assign them.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedTypeHolder {
    public static final TypeInfo EMPTY_TYPE_TOKEN = new TypeInfo(Object.class, Object.class, Object.class,
            Collections.singletonList(new TypeBinding(Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
            new SelectorFunction(9), null)), null);
    public KeyedListMap gson;
    public AtomicReference cache;
}
