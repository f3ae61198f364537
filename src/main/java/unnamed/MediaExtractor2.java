/*
 * Declares a media extractor's calls: sniff probes an input, init takes an output target, read
 * reads input with an output guard, seek takes two longs, and release ends it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

public interface MediaExtractor2 {
    int read(ExtractorInputSource input, TimeoutGuard output) throws IOException;

    boolean sniff(ExtractorInputSource bufferedByteSource);

    void seek(long l, long l2);

    default List getSniffingTrackInfos() {
        return ImmutableList.w();
    }

    void init(ExtractorOutputTarget extractorOutput);

    void release();
}
