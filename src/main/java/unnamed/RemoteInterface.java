package unnamed;

/**
 * Marker for binder stubs that serve a remote interface; it declares no members.
 */
public interface RemoteInterface {
}
