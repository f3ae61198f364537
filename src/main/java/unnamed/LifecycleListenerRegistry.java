package unnamed;

/** A host that tells registered listeners of its own start, resume, pause, stop and destroy. */
public interface LifecycleListenerRegistry {
    void addLifecycleListener(PermissionResultListener listener);
}
