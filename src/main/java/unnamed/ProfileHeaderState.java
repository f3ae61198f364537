package unnamed;

/**
 * What the settings screen's profile header shows of the signed-in user (SettingsFragment builds it
 * from the current user): id, full name, e-mail ("" when none) and whether the user has an avatar
 * image.
 */
public final class ProfileHeaderState {
    public final String userId;
    public final String fullName;
    public final String email;
    public final boolean hasAvatar;

    public ProfileHeaderState(String userId, String fullName, String email, boolean hasAvatar) {
        this.userId = userId;
        this.fullName = fullName;
        this.email = email;
        this.hasAvatar = hasAvatar;
    }
}
