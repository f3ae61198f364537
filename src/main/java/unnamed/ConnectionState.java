package unnamed;

/**
 * Whether the message queue can reach the backend, and when that last changed; BaseActivity's
 * view model publishes it and StateObserver (kind 0) shows the connection snackbar from it.
 */
public final class ConnectionState {
    public final boolean online;
    public final long changedAt;

    public ConnectionState(boolean online, long changedAt) {
        this.online = online;
        this.changedAt = changedAt;
    }
}
