package unnamed;

/** Nothing to show: the screen only logs. */
public final class ForwardStateEmpty extends ForwardState {
    public static final ForwardStateEmpty instance = new ForwardStateEmpty();

    private ForwardStateEmpty() {
    }
}
