/*
 * Serialises an event payload either as UTF-8 JSON or through a stream writer built from the same
 * encoder configuration, depending on the argument to encodeBytes. Before encoding, each call
 * writes a fresh EventDetails, built from the shared settings object, into the payload. Both
 * encoders are assembled from LogEncoding.configurator.
 */
package unnamed;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class JsonLogEncoder implements LogEvent {

    public final EventPayload output;
    public FaceDetectionSettings options;
    public final int mode;

    private JsonLogEncoder(final EventPayload output, final int mode) {
        this.options = new FaceDetectionSettings();
        this.output = output;
        EncodingTrace.mark();
        this.mode = mode;
    }

    public static JsonLogEncoder create(final EventPayload payload, final int n) {
        return new JsonLogEncoder(payload, n);
    }

    public final byte[] encodeBytes(final int n) {
        // n ^ 1 equals 1 only when n is 0, so tracking is on for n = 0 and off for 1 or any other
        // value.
        this.options.trackingEnabled = 1 == (n ^ 0x1);
        this.options.classificationEnabled = Boolean.valueOf(false);
        // This changes the shared payload, so each call overwrites the details set by the previous
        // one.
        this.output.details = new EventDetails(this.options, null);
        try {
            EncodingTrace.mark();
            // Only 0 selects JSON with null values skipped; any other value takes the binary path
            // below.
            if (n == 0) {
                return new JsonDataEncoderBuilder().configureWith(LogEncoding.configurator).ignoreNullValues(true).build().encode(new EncodableEvent(this.output, null)).getBytes("utf-8");
            }
            final EncodableEvent event = new EncodableEvent(this.output, null);
            final ProtoEncoderConfig config = new ProtoEncoderConfig();
            LogEncoding.configurator.configure(config);
            // The configured maps are copied into new HashMaps, so the encoder does not share the
            // config's maps.
            final ProtoEncoder encoder = new ProtoEncoder(new HashMap(config.objectEncoders), new HashMap(config.valueEncoders), config.fallbackEncoder);
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                new ProtoOutputWriter(out, encoder.objectEncoders, encoder.valueEncoders, encoder.fallbackEncoder).encode(event);
            }
            catch (final IOException ex) {
                // failures while writing are ignored; whatever was written is returned
            }
            return out.toByteArray();
        }
        catch (final UnsupportedEncodingException ex) {
            // Only getBytes on the JSON path can raise this exception.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", ex);
        }
    }
}
