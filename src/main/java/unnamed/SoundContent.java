package unnamed;

/** A voice message: the path (or url) of its sound. */
public final class SoundContent implements FileData {
    public String path;
}
