/*
 * Modifier node base implementing Node2, with one shared static policy instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ReusableBase extends Modifier.Node
        implements Node2 {
    public static final SharedFlagPolicy defaultInstance = new SharedFlagPolicy(23);
}
