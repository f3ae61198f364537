/*
 * Holds one shared companion instance, created when the class initializes.
 */
package unnamed;

public abstract class ProtoRegistry {

    public static final ProtoRegistryCompanion Companion = new ProtoRegistryCompanion();

}
