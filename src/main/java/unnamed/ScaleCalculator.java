package unnamed;

/**
 * Computes a scale factor for a source size drawn into a destination size (both packed as float pairs); the packed factor is returned (SpanConfig).
 */
public interface ScaleCalculator {
    long computeScaleFactor(long srcSize, long dstSize);
}
