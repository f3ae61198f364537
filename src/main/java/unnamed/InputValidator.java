package unnamed;

/**
 * Validator of a password field of ChangePasswordFragment2 (kind 19, the repeated password): the
 * input is valid while it matches the new password. owner must be set before the field validates.
 */
public final class InputValidator implements Validator {
    public final int kind;
    public Object owner;

    public InputValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid() {
        return ((ChangePasswordFragment2) this.owner).passwordsMatch();
    }
}
