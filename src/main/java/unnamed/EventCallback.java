package unnamed;

/**
 * Callback that wraps the holder's data and passes it on; both kinds currently behave identically.
 */
public final class EventCallback implements NoArgFunction {
  public final int kind;

  public Callback3 callback;

  public ChatEventHolder eventHolder;

  public EventCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    if (this.kind != 0) {
      Callback3 callback = this.callback;
      ChatEventHolder eventHolder = this.eventHolder;
      // callback and eventHolder must be set before invoke, or it throws NullPointerException.
      callback.invoke(new EventWrapper(eventHolder.data));
      return Unit2.INSTANCE;
    } else {
      Callback3 callback = this.callback;
      ChatEventHolder eventHolder = this.eventHolder;
      callback.invoke(new EventWrapper(eventHolder.data));
      return Unit2.INSTANCE;
    }
  }
}
