/*
 * Returns an object chosen by classId. Modes 0 to 2 all call NetworkStore.create with target as a
 * Class and the context. Any other mode constructs a new ServiceClient from the context and the
 * JsonParserFactory held in a DependencyHolder target.
 */
package unnamed;

public final class ServiceProvider implements InstanceSupplier {
    public Object target;
    public ServiceContext context;
    public final int classId;

    public ServiceProvider(int i) {
        this.classId = i;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                return NetworkStore.create((Class) this.target, this.context);
            case 1:
                return NetworkStore.create((Class) this.target, this.context);
            case 2:
                return NetworkStore.create((Class) this.target, this.context);
            default:
                DependencyHolder holder = (DependencyHolder) this.target;
                return new ServiceClient(this.context, (JsonParserFactory) holder.dependency);
        }
    }
}
