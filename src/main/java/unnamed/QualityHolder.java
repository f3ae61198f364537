package unnamed;

import java.util.List;

/**
 * Holds expected frame-rate ranges; the list stays null until a caller assigns it.
 */
public final class QualityHolder {
    public List expectedFrameRateRanges;
    /** The media items of the sending screen (the data sources set them; MediaEditActions edits them). */
    public List<EditRequest> items = java.util.Collections.emptyList();
}
