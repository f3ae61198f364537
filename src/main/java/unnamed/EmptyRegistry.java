/*
 * Provides one shared instance made through the boolean constructor; instances store no fields, so
 * any two behave the same.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EmptyRegistry {
    public static final EmptyRegistry instance;

    static {
        boolean immutable = true;
        instance = new EmptyRegistry(immutable);
    }

    public EmptyRegistry(boolean immutable) {
        super();
        Map map = Collections.EMPTY_MAP;
    }

    public EmptyRegistry() {
        super();
        new HashMap<>();
    }
}
