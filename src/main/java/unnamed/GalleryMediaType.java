package unnamed;

/**
 * The kind of media a save-to-gallery request carries (DispatchTask case 13 compares its action with
 * these): images go to Pictures, videos to Movies.
 */
public final class GalleryMediaType {
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";

    private GalleryMediaType() {
    }
}
