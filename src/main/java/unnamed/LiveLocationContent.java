package unnamed;

/** A live location share: where it started, for how many seconds it runs, and whether it ended. */
public final class LiveLocationContent implements FileData {
    public float latitude;
    public float longitude;
    public int durationSeconds;
    public boolean ended;
}
