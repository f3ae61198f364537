package unnamed;

/**
 * Registered with BaseActivity.addLifecycleListener: follows the host activity's lifecycle while
 * the application is initialized. Each callback is optional.
 */
public interface PermissionResultListener {
    default void onHostStart() {
    }

    default void onHostResume() {
    }

    default void onHostPause() {
    }

    default void onHostStop() {
    }

    default void onHostDestroy() {
    }
}
