/*
 * Mutable holder for an AudioTrack with its timestamp, frame base, playing flag and last sampled
 * position and time.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackState {
    public AudioTimestamp timestamp;
    public AudioTrack track;
    public long baseFrames;
    public long startNanos;
    public boolean playing;
    public long lastPosition;
    public long lastNanos;
}
