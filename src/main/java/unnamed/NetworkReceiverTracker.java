package unnamed;

/**
 * A constraint tracker fed by SystemEventReceiver (kind 3): kind 0 follows the charging state,
 * kind 1 the battery level, any other kind the storage level. setState records the latest value.
 */
public class NetworkReceiverTracker {
    public int kind;
    public boolean state;

    public void setState(boolean state) {
        this.state = state;
    }
}
