package unnamed;

/** The screen is loading: the screen calls its onLoading callback. */
public final class ForwardStateLoading extends ForwardState {
    public static final ForwardStateLoading instance = new ForwardStateLoading();

    private ForwardStateLoading() {
    }
}
