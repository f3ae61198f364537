// Library-internal members moved out of unnamed.CommonUtils: copies of CameraX's AudioStream setup, BouncyCastle's
// algorithm-name registry helpers and two kotlin/Compose internals (Nothing-value exception, int recording) that nothing
// calls; they stay out of the build (README).
package unnamed;

import android.content.Context;
import com.melronix.messenger.uicomponents.AvatarView;

/**
 * The package line comes first in this file, so there is no overview; each method below stands
 * alone, with no shared state between them.
 */
final class CommonUtilsCases {

    /**
     * Validates the settings before any AudioRecord is allocated, then returns a configured
     * stream; an unsupported combination ends in UnsupportedOperationException and a record that
     * fails to initialize ends in AudioStreamException.
     */
    public static AudioRecordStream createAudioStream(final AudioStreamSettings settings, final Context context) throws AudioStream.AudioStreamException {
        final AudioRecordStream stream = new AudioRecordStream();
        // A new stream starts neither released nor started, with no silence state and not
        // silenced.
        stream.released = new AtomicBoolean(false);
        stream.started = new AtomicBoolean(false);
        stream.silenceState = new AtomicReference<>(null);
        stream.silenced = false;
        final int sampleRate = settings.sampleRate;
        final int channelCount = settings.channelCount;
        final int audioFormat = settings.audioFormat;
        // Every path that breaks out of this labeled block, or fails its condition, falls through
        // to the UnsupportedOperationException at the end; only the fully successful path returns.
        supported: {
            // channel mask 16 is mono input, 12 is stereo input
            if (sampleRate > 0 && channelCount > 0
                    && AudioRecord.getMinBufferSize(sampleRate, (channelCount != 1) ? 12 : 16, audioFormat) > 0) {
                try {
                    // The built AudioFormat is discarded; building it only checks whether the
                    // platform accepts this rate, mask and encoding, signalled by
                    // IllegalArgumentException.
                    new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask((channelCount != 1) ? 12 : 16).setEncoding(audioFormat).build();
                }
                catch (final IllegalArgumentException ex) {
                    break supported;
                }
                stream.settings = settings;
                stream.bytesPerFrame = settings.getBytesPerFrame();
                // The minimum buffer size is asked again rather than reused from the check above,
                // and checkArgument enforces that it is still positive.
                final int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, (channelCount != 1) ? 12 : 16, audioFormat);
                Preconditions2.checkArgument(minBufferSize > 0, null);
                // The buffer is twice the platform minimum, for example a minimum of 3840 bytes
                // gives 7680.
                stream.bufferSize = minBufferSize * 2;
                final AudioRecord audioRecord = AudioRecordStream.createAudioRecord(stream.bufferSize, settings, context);
                stream.audioRecord = audioRecord;
                // Any state other than 1 is treated as a failed initialization, and the record is
                // released before throwing so the half-built AudioRecord does not keep its
                // resources.
                if (audioRecord.getState() != 1) {
                    audioRecord.release();
                    throw new AudioStream.AudioStreamException("Unable to initialize AudioRecord");
                }
                // The fence orders the writes to the stream's fields before the returned reference
                // can be published to another thread.
                VarHandle.storeStoreFence();
                return stream;
            }
        }
        throw new UnsupportedOperationException(String.format("The combination of sample rate %d, channel count %d and audio format %d is not supported.", sampleRate, channelCount, audioFormat));
    }
    public static AlgorithmId2 normalizedAlgorithmId(final String name) {
        return new AlgorithmId2(name).normalize();
    }
    /**
     * Finishes the name being built in sb by appending s, registers it under type and oid, and
     * hands back a fresh empty builder for the next name; for example sb holding "SHA256" with s
     * "WITHRSA" registers "SHA256WITHRSA".
     */
    public static StringBuilder addAlgorithmAndReset(final AlgorithmOid oid, final AlgorithmRegistry registry, final String s, final String type, final StringBuilder sb) {
        sb.append(s);
        registry.addAlgorithm(type, oid, sb.toString());
        return new StringBuilder();
    }
    /**
     * Registers className directly, then starts a new builder holding s, so a later
     * addAlgorithmAndReset call can complete that name.
     */
    public static StringBuilder addAlgorithmAndStartBuilder(final AlgorithmRegistry registry, final String type, final String className, final String s, final AlgorithmOid oid) {
        registry.addAlgorithm(type, oid, className);
        return new StringBuilder().append(s);
    }
    /**
     * The error is reported first and the exception is returned, not thrown, so the caller must
     * throw it itself.
     */
    public static KotlinNothingValueException nothingValueException(final String s) {
        KotlinErrors.reportError(s);
        return new KotlinNothingValueException();
    }
    /**
     * Records the five values in argument order, n first and n5 last.
     */
    public static void recordInts(final int n, final int n2, final int n3, final int n4, final int n5) {
        IntRecorder.record(n);
        IntRecorder.record(n2);
        IntRecorder.record(n3);
        IntRecorder.record(n4);
        IntRecorder.record(n5);
    }
    /**
     * The four aliases are added to oid in argument order.
     */
    public static void addAliases(final AlgorithmOid oid, final String s, final String s2, final String s3, final String s4) {
        oid.addAlias(s);
        oid.addAlias(s2);
        oid.addAlias(s3);
        oid.addAlias(s4);
    }
    /**
     * The four parts are appended in argument order, so swapping arguments changes the resulting
     * name.
     */
    public static void appendNames(final AlgorithmId2 algorithmId, final String s, final String s2, final String s3, final String s4) {
        algorithmId.appendPart(s);
        algorithmId.appendPart(s2);
        algorithmId.appendPart(s3);
        algorithmId.appendPart(s4);
    }

    // Grep `dpToPixels(`: no caller of this overload (MultiPhotoGallery has its own dpToPixels(int)).
    public static int dpToPixels(final AvatarView avatarView, final AvatarStyle style, final int n) {
        final Context context = avatarView.getContext();
        // Both getClass calls act as null checks and throw NullPointerException on a null context
        // or style.
        context.getClass();
        style.getClass();
        // Scales n by densityDpi over 160 and truncates toward zero; at 480 dpi, n = 10 gives 3.0
        // × 10 = 30 pixels, and at 240 dpi, n = 3 gives 4.5, truncated to 4.
        return (int)(context.getResources().getDisplayMetrics().densityDpi / 160.0f * n);
    }

    // logWithNumber: no caller anywhere (grep); it logs through AppLog, which exists nowhere.
    public static void logWithNumber(final int n, final String s, final String s2) {
        // The message is s followed by the decimal n, for example s "count=" and n 3 give
        // "count=3"; s2 goes in as the first argument.
        AppLog.log(s2, new StringBuilder(s).append(n).toString());
    }
}
