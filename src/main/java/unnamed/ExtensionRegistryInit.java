/*
 * Static initializer that reads the registry version and, when a lite registry class is present,
 * reflectively calls its getEmptyRegistry, ignoring any failure.
 */
package unnamed;

public class ExtensionRegistryInit {
    static {
        int version = ExtensionRegistry.version;
        Class<?> clazz = LiteRegistryClass.registryClass;
        if (clazz != null) {
            try {
                ExtensionRegistry unused = (ExtensionRegistry) clazz.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception e) {
                // No-op. Could not reference registry.
            }
        }
    }
}
