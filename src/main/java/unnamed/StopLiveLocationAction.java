package unnamed;

/**
 * An action that stops sharing a live location (StopLiveLocation).
 */
public interface StopLiveLocationAction {
}
