package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

/**
 * Factory for creating ValueBox instances.
 */
public final class ValueBoxFactory {

	public static final ValueBoxFactory INSTANCE = new ValueBoxFactory();

	/**
	 * Creates a new ValueBox instance backed by a {@link LinkedHashMap}.
	 *
	 * @param isGroup Whether to wrap the box in a {@link CueStateHolder}.
	 * @return The created ValueBox.
	 */
	public static ValueBox create(final boolean isGroup) {
		final RequestParameters valueBox = new RequestParameters(0);
		valueBox.map = new LinkedHashMap<>();
		// The fence makes the map visible before the box can be handed to another thread.
		VarHandle.storeStoreFence();

		// With isGroup set, callers receive the holder, not the inner box. The holder carries its
		// own lock object.
		if (isGroup) {
			final CueStateHolder groupValueBox = new CueStateHolder(6);
			groupValueBox.delegate = valueBox;
			groupValueBox.lock = new Object();
			VarHandle.storeStoreFence();
			return groupValueBox;
		}

		return valueBox;
	}
}
