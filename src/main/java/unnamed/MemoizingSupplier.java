/*
 * Wraps a supplier so its value is computed at most once: the first get runs the delegate under
 * the object's lock, stores the result and drops the delegate, and later calls return the stored
 * value.
 */
package unnamed;

public final class MemoizingSupplier implements Supplier2 {
	public volatile Supplier2 delegate;
	public volatile boolean initialized;
	public Object value;

	public MemoizingSupplier(Supplier2 delegate) {
		if (delegate != null) {
			this.delegate = delegate;
		} else {
			throw new NullPointerException();
		}
	}

	@Override
	public final Object get() {
		if (!this.initialized) {
			synchronized (this) {
				if (!this.initialized) {
					Supplier2 supplier = this.delegate;
					if (supplier != null) {
						Object result = supplier.get();
						this.value = result;
						// The value is written before the volatile flag, so a thread that sees
						// initialized as true also sees the value.
						this.initialized = true;
						this.delegate = null;
						return result;
					}

					throw new NullPointerException();
				}
			}
		}

		return this.value;
	}

	@Override
	public final String toString() {
		Object described = this.delegate;
		described = described == null ? CommonUtils.appendObjectAndString(new StringBuilder("<supplier that returned "), this.value, ">") : described;
		return CommonUtils.appendObjectAndString(new StringBuilder("Suppliers.memoize("), described, ")");
	}
}
