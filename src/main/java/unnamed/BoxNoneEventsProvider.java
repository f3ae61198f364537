/*
 * Always reports PointerEvents.BOX_NONE, so touches pass through this view itself but may still
 * reach its children.
 */
package unnamed;

import com.facebook.react.uimanager.PointerEvents;

public final class BoxNoneEventsProvider implements PointerEventsAware {
  @Override
  public final PointerEvents getPointerEvents() {
    return PointerEvents.BOX_NONE;
  }
}
