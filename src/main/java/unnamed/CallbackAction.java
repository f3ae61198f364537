package unnamed;

public final class CallbackAction extends ModifierNode {

    public Callback3 callback;
    public Callback3 argument;

    @Override
    public final void invokeWithoutArgument() {
        // Both entries call the same callback and differ only in passing null or argument.
        callback.invoke(null);
    }

    @Override
    public final void invokeWithArgument() {
        callback.invoke(argument);
    }
}
