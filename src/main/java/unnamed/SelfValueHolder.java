package unnamed;

public final class SelfValueHolder implements ValueHolder4 {
  public MutableStateHolder2 state;

  @Override
  public final Object getValue() {
    // The holder is its own value, not the state field.
    return this;
  }
}
