/*
 * Wraps the held event's data in a new EventWrapper, passes it to the callback and returns Unit.
 * Both branches of invoke do the same thing, so kind does not change the result; callback and
 * eventHolder must be set first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventCallback implements Function0 {
  public final int kind;

  public Function1 callback;

  public ChatEventHolder eventHolder;

  public EventCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    if (this.kind != 0) {
      Function1 callback = this.callback;
      ChatEventHolder eventHolder = this.eventHolder;
      callback.invoke(new EventWrapper(eventHolder.data));
      return Unit.INSTANCE;
    } else {
      Function1 callback = this.callback;
      ChatEventHolder eventHolder = this.eventHolder;
      callback.invoke(new EventWrapper(eventHolder.data));
      return Unit.INSTANCE;
    }
  }
}
