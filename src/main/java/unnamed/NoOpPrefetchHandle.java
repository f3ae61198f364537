/*
 * A shared singleton PrefetchHandle whose prepare and cancel do nothing, usable wherever a handle
 * is required.
 */
package unnamed;

/**
 * No-op implementation of {@link PrefetchHandle}.
 */
public final class NoOpPrefetchHandle implements PrefetchHandle {

	public static final NoOpPrefetchHandle INSTANCE = new NoOpPrefetchHandle();

	@Override
	public final void prepare() {
	}

	@Override
	public final void cancel() {
	}
}
