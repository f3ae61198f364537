package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Holds a key and a page function as a {@code RenderOptions} implementation.
 */
public final class KeyedValue implements RenderOptions {

	public Function1 key;
	public Function4 pageFunction;

	/**
	 * Only key is exposed through RenderOptions; pageFunction has no accessor here.
	 */
	@Override
	public final Function1 getKey() {
		return this.key;
	}
}
