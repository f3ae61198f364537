/*
 * Holds one shared, mutable static HashMap, created at class load.
 */
package unnamed;

import java.util.HashMap;

public abstract class EmojiRegistry4 {

    public static final HashMap registry = new HashMap();
}
