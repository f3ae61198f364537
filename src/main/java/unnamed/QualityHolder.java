package unnamed;

import java.util.List;

/**
 * Holds expected frame-rate ranges; the list stays null until a caller assigns it.
 */
public final class QualityHolder {
    public List expectedFrameRateRanges;
}
