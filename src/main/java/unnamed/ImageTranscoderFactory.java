/*
 * Supplies an ImageDecoder2 for a ProviderKey image format, with the boolean passed to the
 * implementation.
 */
package unnamed;

public interface ImageTranscoderFactory {

    ImageDecoder2 createImageTranscoder(ProviderKey imageFormat, boolean enabled);
}
