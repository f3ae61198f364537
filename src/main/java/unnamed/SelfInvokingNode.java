package unnamed;

public interface SelfInvokingNode extends Modifier2 {
    @Override
    default boolean evaluateBoolean(Callback3 callback) {
        return (Boolean)callback.invoke(this);
    }

    @Override
    default Object transform(PairCallback function, Object value) {
        return function.invoke(value, this);
    }
}
