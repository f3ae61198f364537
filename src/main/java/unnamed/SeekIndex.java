/*
 * Seek table: offsets must be sorted ascending for the binary search, and timesUs runs parallel to
 * it. getSeekPoints maps a time to a sample index, finds the table entry at or below it and
 * returns that point, plus the next one when the match is not exact.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class SeekIndex {
  public DataSourceRef dataSource;
  public Format format;
  public int[] offsets;
  public long[] timesUs;
  public int segmentCount;
  public int framesPerSample;
  public long durationUs;
  public long firstOffset;
  public int bitrate;
  public int channelCount;
  public int sampleCount;
  public int maxInputSize;
  public int sampleRate;
  public int bytesPerFrame;

  public final SeekPoint getSeekPoint(int targetSample) {
    final long offsetFromFirstSample = offsets[targetSample];
    // Integer division runs first and truncates: durationUs 1000 with bytesPerFrame 3 gives 333,
    // times offset 10 is 3330. A bytesPerFrame of 0 throws ArithmeticException.
    final long position = durationUs / bytesPerFrame * offsetFromFirstSample;
    return new SeekPoint(position, timesUs[targetSample]);
  }

  public final SeekPointPair getSeekPoints(long timeUs) {
    // With no segments there is no search; both points are the same one, built from 0 and
    // firstOffset.
    if (segmentCount == 0) {
      final SeekPoint seekPoint = new SeekPoint(0, firstOffset);
      SeekPointPair pair = new SeekPointPair();
      pair.first = seekPoint;
      pair.second = seekPoint;
      return pair;
    } else {
      // Uses the same truncated quotient as getSeekPoint: timeUs 5000 with durationUs /
      // bytesPerFrame of 100 gives target 50.
      final int targetSample = (int) (timeUs / (this.durationUs / bytesPerFrame));
      // Both flags true give the last offset not above the target (the first of equal ones), and 0
      // rather than -1 when the target is below every offset.
      final int searchResult =
          Util.binarySearchFloor(offsets, targetSample, true, true);
      SeekPoint seekPoint = getSeekPoint(searchResult);
      // An exact hit, or the last entry of timesUs, yields one point twice; otherwise the
      // following entry gives the upper bound.
      if (offsets[searchResult] == targetSample
          || searchResult == timesUs.length - 1) {
        SeekPointPair pair = new SeekPointPair();
        pair.first = seekPoint;
        pair.second = seekPoint;
        return pair;
      } else {
        SeekPoint scndSeekPoint = getSeekPoint(searchResult + 1);
        SeekPointPair pair = new SeekPointPair();
        pair.first = seekPoint;
        pair.second = scndSeekPoint;
        return pair;
      }
    }
  }
}
