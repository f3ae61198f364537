/*
 * Receives indexed value updates and position changes, and decides whether playback may proceed.
 */
package unnamed;

public interface PositionListener {
   void update(int index, long value);

   void setPosition(long positionMs);

   boolean canPlay(PlaybackSnapshot lastResult, long positionMs);
}
