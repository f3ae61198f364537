package unnamed;

/**
 * The crop tool's part of the media editor state (SuccessState3.cropConfiguration): whether crop
 * mode is on (the sending screen then checks the current item's crop area for changes).
 */
public final class CropConfiguration {
    public boolean enabled;
}
