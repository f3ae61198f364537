package unnamed;

/**
 * A transform applied to values, which can be wrapped, filtered and chained.
 */
public interface ValueTransform {
	Object apply(TwoArgFunction function, Object input);

	KeyedItem wrapStage(ValueTransformKey stage);

	ValueTransform withFilter(ValueTransformKey filter);

	ValueTransform compose(ValueTransform first);
}
