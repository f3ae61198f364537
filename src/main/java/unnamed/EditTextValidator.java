package unnamed;

/**
 * Validator of a password field of ChangePasswordFragment2 (kind 13, the new password): the input
 * is valid while it differs from the old password. owner must be set before the field validates.
 */
public final class EditTextValidator implements Validator {
    public final int kind;
    public Object owner;

    public EditTextValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid() {
        return ((ChangePasswordFragment2) this.owner).isNewPasswordDifferent();
    }
}
