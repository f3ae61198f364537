/*
 * Answers availability by asking the held layout node's E0() result for g(), so layoutNode must be
 * set before the call.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public final class AttachedNodeChecker implements AvailabilityCheck {

  public androidx.compose.ui.node.i layoutNode;
  public MeasureResult modifiers;

  @Override
  public final boolean isAvailable() {
    return layoutNode.E0().g();
  }
}
