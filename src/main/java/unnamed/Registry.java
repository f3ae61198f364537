/*
 * Holds three shared singletons, each created once when the class initialises.
 */
package unnamed;

public class Registry {
    public static final RegistryCompanion Companion = new RegistryCompanion();
    public static final RegistryEntry entry = new RegistryEntry();
    public static final TableListenerImpl tableListener = new TableListenerImpl();
}
