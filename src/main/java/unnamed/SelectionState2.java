/*
 * Selection state that holds a set of selected items.
 */
package unnamed;

import java.util.Set;

public final class SelectionState2 implements SelectionState {
  public Set items;
}
