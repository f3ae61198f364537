/*
 * Copies an Android EncoderProfiles object into plain data objects. The default duration and
 * recommended file format are read directly. Each audio and video profile is turned into an
 * AudioProfileData or VideoProfileData, and the resulting lists keep the platform lists' order. A
 * null argument fails with a NullPointerException on the first method call, and an empty profile
 * list gives an empty list.
 */
package unnamed;

import android.media.EncoderProfiles;

import androidx.compose.foundation.gestures.Orientation;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Modifier;

public abstract class EncoderProfilesConverter {

    public static final int defaultValue = 0;

    public static EncoderProfilesData fromEncoderProfiles(
            EncoderProfiles encoderProfiles) {

        int durationSeconds = encoderProfiles.getDefaultDurationSeconds();

        int format = encoderProfiles.getRecommendedFileFormat();

        List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();

        List audio = new ArrayList<>();
        for (EncoderProfiles.AudioProfile projection :
                audioProfiles) {
            // Audio fields go in the order codec, bitrate, sample rate, channels, profile, media
            // type; this differs from the video order below, so both must match their create
            // signatures.
            audio.add(
                    AudioProfileData.create(projection.getCodec(),
                            projection.getBitrate(),
                            projection.getSampleRate(),
                            projection.getChannels(),
                            projection.getProfile(),
                            projection.getMediaType()));
        }

        List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
        List video = new ArrayList<>();
        for (EncoderProfiles.VideoProfile projection :
                videoProfiles) {
            // Video fields go in the order codec, media type, bitrate, frame rate, width, height,
            // profile, bit depth, chroma subsampling, HDR format.
            video.add(
                    VideoProfileData.create(projection.getCodec(),
                            projection.getMediaType(),
                            projection.getBitrate(),
                            projection.getFrameRate(),
                            projection.getWidth(),
                            projection.getHeight(),
                            projection.getProfile(),
                            projection.getBitDepth(),
                            projection.getChromaSubsampling(),
                            projection.getHdrFormat()));
        }

        // The lists are passed as built, with audio before video.
        return EncoderProfilesData.create(durationSeconds, format, audio, video);
    }


}
