package unnamed;

/**
 * Shared entry of the Registry.
 */
public class RegistryEntry {
}
