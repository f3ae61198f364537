package unnamed;

/**
 * A touch target that pairs taps into a double tap. TouchDispatcher (kind 2) keeps the timing: on
 * each release it clears awaitingSecondTap when more than 300 ms passed since lastTapTime, calls
 * handleTap, then sets awaitingSecondTap and lastTapTime. handleTap thus sees whether this release
 * is the second tap of a pair.
 */
public abstract class DoubleTapDetector {
    public long lastTapTime;
    public boolean awaitingSecondTap;

    /** A release: the second one of a pair runs onDoubleTap. */
    public void handleTap() {
        if (awaitingSecondTap) {
            onDoubleTap();
        }
    }

    /** What a double tap on this target does. */
    public abstract void onDoubleTap();
}
