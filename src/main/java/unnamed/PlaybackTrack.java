/*
 * Track type that hands format, URLs, resource and file lists to its base class and exposes a
 * stored track group and metadata; getKey always returns null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import androidx.media3.common.Format;

public final class PlaybackTrack extends BasePlaybackTrack {
    public SeekPoints trackGroup;
    public LoadedItem metadata;

    public PlaybackTrack(Format format, ImmutableList originUrls, SizedResource ring, ArrayList localFiles, ArrayList remoteFiles, ArrayList optionalAssets) {
        super(format, originUrls, ring, localFiles, remoteFiles, optionalAssets);
    }

    @Override
    public final String getKey() {
        return null;
    }

    @Override
    public final SeekPoints getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final ExtractorOutput getMetadata() {
        // The stored LoadedItem is returned as an ExtractorOutput, so its type must be assignable
        // to that type.
        return this.metadata;
    }
}
