package unnamed;

/** A system message: its type, the text shown, and whether the current user started it (null if unknown). */
public final class SystemMessageContent implements FileData {
    public String messageType;
    public String text;
    public Boolean isInitiator;
}
