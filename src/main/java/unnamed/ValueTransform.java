/*
 * Contract for transforms that apply a Function2 to an input, wrap stages, add filters and compose
 * with other transforms.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ValueTransform {
	Object apply(Function2 function, Object input);

	KeyedItem wrapStage(ContextKey stage);

	ValueTransform withFilter(ContextKey filter);

	ValueTransform compose(ValueTransform first);
}
