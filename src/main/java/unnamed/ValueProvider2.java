/*
 * Declares a single method that returns a ProviderHandle.
 */
package unnamed;

public interface ValueProvider2 {
    ProviderHandle getProvider();
}
