package unnamed;

/**
 * Told of a broadcast by SystemEventReceiver (kind 0).
 */
public interface BroadcastListener {
    void onBroadcast();
}
