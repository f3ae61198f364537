/*
 * Exposes a frame's descriptive data and can copy it into a MetadataBuilder.
 */
package unnamed;

public interface FrameSource2 {

    void populateMetadata(MetadataBuilder builder);

    int getFlashState();

    FrameTags getTags();

    int getRotationDegrees();

    long getTimestamp();

}
