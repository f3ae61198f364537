package unnamed;

/**
 * Shared table listener of the Registry.
 */
public class TableListenerImpl {
}
