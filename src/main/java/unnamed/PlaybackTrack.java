package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class PlaybackTrack extends BasePlaybackTrack {
    public SeekPoints trackGroup;
    public LoadedItem metadata;

    public PlaybackTrack(androidx.media3.common.b format, ImmutableList originUrls, SizedResource ring, ArrayList localFiles, ArrayList remoteFiles, ArrayList optionalAssets) {
        super(format, originUrls, ring, localFiles, remoteFiles, optionalAssets);
    }

    @Override
    public final String getKey() {
        return null;
    }

    @Override
    public final SeekPoints getTrackGroup() {
        // The track group and metadata are plain fields and stay null until they are assigned.
        return this.trackGroup;
    }

    @Override
    public final ExtractorOutput getMetadata() {
        return this.metadata;
    }
}
