package unnamed;

/**
 * No modal is shown on the chat (or group) members screen (the modal state's initial and dismissed value).
 */
public final class NoContactDetails implements ActionPayload, ContactDetailsBase {
    public static final NoContactDetails INSTANCE = new NoContactDetails();

    private NoContactDetails() {
    }

    @Override
    public String toString() {
        return "NoContactDetails";
    }
}
