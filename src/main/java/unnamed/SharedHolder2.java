/*
 * Exposes one public, mutable static SharedValue slot; being abstract, the class is never
 * instantiated directly.
 */
package unnamed;

public abstract class SharedHolder2 {
    public static SharedValue instance;
}
