/*
 * Immutable value holding one boolean flag. equals, hashCode and toString all derive from enabled
 * alone, so two instances with the same flag are interchangeable as map keys or in comparisons.
 */
package unnamed;

public final class PasswordLogin {
    public final boolean enabled;

    public PasswordLogin(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordLogin)) {
            return false;
        }
        return this.enabled == ((PasswordLogin) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return StringFormatter.concatWithBoolean("PasswordLogin(enabled=", ")", this.enabled);
    }
}
