package unnamed;

/** A message this app version cannot show. */
public final class IncompatibleMessage implements FileData {
    public static final IncompatibleMessage INSTANCE = new IncompatibleMessage();

    private IncompatibleMessage() {
    }
}
