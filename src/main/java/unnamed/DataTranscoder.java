package unnamed;

/**
 * Transcodes a decoded resource into another resource type (SpanConfig: an animated image into its bytes).
 */
public interface DataTranscoder {
}
