/*
 * A seek map that always reports itself as seekable, has an unknown duration, and pairs any
 * requested time with position 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ConstantSeekMap implements SeekPositionMap {

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPosition seekPosition = new SeekPosition(timeUs, 0L);
        SeekPointPair seekPoints = new SeekPointPair();

        seekPoints.first = seekPosition;
        // Both entries share one point, so a seek never has to choose between two candidates.
        seekPoints.second = seekPosition;
        // The fence orders the field stores before the pair is handed to other threads.
        VarHandle.storeStoreFence();

        return seekPoints;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    // Duration is unknown
    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

}
