/*
 * consumeDelta adds delta to offset and returns how far that lands beyond itemSize, taking
 * whichever of delta and offset + delta − itemSize is smaller in size.
 */
package unnamed;

public interface ConsumableDelta {

    ConsumableDeltaDefaults Companion = ConsumableDeltaDefaults.instance;

    default float consumeDelta(float delta, float offset, float itemSize) {
        float consumed;
        float overflow;

        float newOffset = offset + delta;
        consumed = 0f;

        // Zero when a non-negative delta ends at or below itemSize, or a negative delta ends above
        // it.
        if ((delta >= 0f && newOffset <= itemSize) ||
            (delta < 0f && newOffset > itemSize)) {
            return consumed;
        }

        overflow = Math.abs(newOffset - itemSize);

        // With itemSize 10: offset 8 and delta 5 give newOffset 13, overflow 3, result 3; offset
        // 12 and delta 2 give overflow 4, so the whole delta 2 is returned.
        if (Math.abs(delta) < overflow) {
            consumed = delta;
            return consumed;
        }

        consumed = newOffset - itemSize;
        return consumed;
    }
}
