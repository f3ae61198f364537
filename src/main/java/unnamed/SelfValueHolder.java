/*
 * getValue returns this holder itself, not the content of state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SelfValueHolder implements ValueHolder4 {
  public MutableState state;

  @Override
  public final Object getValue() {
    return this;
  }
}
