/*
 * Caches a single instance in the volatile cached field, filling it from provider under the
 * object's lock on first request. getInstance and get share that field, so whichever runs first
 * decides what the other returns. The provider must be a MultiAdapter for getInstance and an
 * InstanceProvider for get.
 */
package unnamed;

// Lazily created instances guarded by double-checked locking.
public final class LazySingleton implements InstanceProvider {
    public Object provider;
    public volatile Object cached;

    public PathProvider getInstance() {
        if ((PathProvider) cached == null) {
            synchronized (this) {
                if ((PathProvider) cached == null) {
                    cached = ((MultiAdapter) provider).createDiskCache();
                }
                // If the disk cache comes back null, CompositeCodecAdapter(0) is cached instead,
                // so getInstance never returns null.
                if ((PathProvider) cached == null) {
                    cached = new CompositeCodecAdapter(0);
                }
            }
        }
        return (PathProvider) cached;
    }

	@Override
	public Object get() {
		if (cached == null) {
			synchronized (this) {
				if (cached == null) {
					Object instance = ((InstanceProvider) provider).get();
					ArgChecks.checkNotNull(instance, "Argument must not be null");
					cached = instance;
				}
			}
		}
		return cached;
	}
}
