package unnamed;

/** A video attachment: its url and the message's caption. */
public final class VideoContent implements FileData {
    public String url;
    public Caption caption;
}
