/*
 * Answers React Native's pointer-events query according to variant. The answer is either AUTO or
 * NONE from the delegate's gesture blocking state, or whatever a chained delegate answers, with
 * NONE when there is no delegate.
 */
package unnamed;

import com.facebook.react.uimanager.PointerEvents;

public final class PointerEventsDelegate implements PointerEventsSource {
    // 0: follows the screen's gesture blocking; otherwise forwards to the parent delegate
    public final int variant;
    /**
     * Its runtime type must match the variant, or the cast in getPointerEvents fails.
     */
    public PointerEventsSource delegate;

    public PointerEventsDelegate(int i) {
        this.variant = i;
    }

    @Override
    public final PointerEvents getPointerEvents() {
        switch (this.variant) {
            case 0:
                return ((GestureBlockingView) this.delegate).getBlockGestures$react_native_screens_release() ? PointerEvents.AUTO : PointerEvents.NONE;
            default:
                PointerEventsDelegate pointerEventsDelegate = (PointerEventsDelegate) this.delegate;
                return pointerEventsDelegate != null ? pointerEventsDelegate.getPointerEvents() : PointerEvents.NONE;
        }
    }
}
