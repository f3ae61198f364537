package unnamed;

/**
 * Profile values the user changed that are not yet saved: any non-null field is applied when the
 * profile is loaded next.
 */
public final class ProfileDraft {
    public String backendUrl;
    public String email;
    public String phoneNumber;
}
