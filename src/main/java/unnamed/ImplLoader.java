package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Holds one process-wide implementation chosen once at class load: the Kotlin reflection factory
 * (kotlin.jvm.internal.Reflection), the full one of kotlin-reflect when it can be created.
 */
public abstract class ImplLoader {
    public static final ReflectionFactory instance;
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory impl = null;
        // Prefer the extended implementation; fall back to the base one if it cannot be created.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // Any listed reflection failure leaves impl null, so the base implementation is used.
        instance = impl == null ? new ReflectionFactory() : impl;
        factory = instance;
    }
}
