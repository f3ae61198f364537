/*
 * A seek map that passes the superclass one source and reads its seek points from a separate
 * delegate. Each point's byte position is shifted by the scaling's offset, and its time is left
 * unchanged.
 */
package unnamed;

public final class OffsetScalingSeekMap extends BaseSeekMap {
    public final TimeScaling scaling;
    public final SeekPositionSource delegate;

    public OffsetScalingSeekMap(TimeScaling scaling, SeekPositionSource seekMap, SeekPositionSource delegate) {
        super(seekMap);
        this.scaling = scaling;
        this.delegate = delegate;
    }

    // Shifts the byte positions of the delegate's seek points by the scaling offset.
    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPointPair original = this.delegate.getSeekPoints(timeUs);
        SeekPosition first = original.first;
        long firstTimeUs = first.timeUs;
        // The offset is added to positions only. For example, a point at 2,000,000 us and position
        // 1000 with offset 500 becomes 2,000,000 us at position 1500.
        long offsetUs = this.scaling.offset;

        SeekPosition adjustedFirst = new SeekPosition(firstTimeUs, first.position + offsetUs);
        SeekPosition second = original.second;
        long secondTimeUs = second.timeUs;

        SeekPosition adjustedSecond = new SeekPosition(secondTimeUs, second.position + offsetUs);
        // Builds a new pair instead of changing the delegate's result, which stays as it was.
        SeekPointPair result = new SeekPointPair();
        result.first = adjustedFirst;
        result.second = adjustedSecond;
        return result;
    }
}
