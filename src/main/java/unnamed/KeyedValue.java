package unnamed;

/**
 * Holds a key and a page function as a {@code RenderOptions} implementation.
 */
public final class KeyedValue implements RenderOptions {

	public Callback3 key;
	public PdfPageFunction pageFunction;

	/**
	 * Only key is exposed through RenderOptions; pageFunction has no accessor here.
	 */
	@Override
	public final Callback3 getKey() {
		return this.key;
	}
}
