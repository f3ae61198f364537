/*
 * Holds a single Joiner, built with argument 1 and with its separator set to the text
 * PackageViewDescriptorFactory, alongside a singleton of the holder itself.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Holds the "PackageViewDescriptorFactory" instance.
 */
public final class PackageViewDescriptorFactoryHolder {
    public static final PackageViewDescriptorFactoryHolder INSTANCE = new PackageViewDescriptorFactoryHolder();
    public static final Joiner packageViewDescriptorFactory;

    static {
        Joiner joiner = new Joiner(1);
        joiner.separator = "PackageViewDescriptorFactory";
        // The fence orders the separator write before the static field publishes the joiner.
        VarHandle.storeStoreFence();
        packageViewDescriptorFactory = joiner;
    }
}
