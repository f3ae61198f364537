/*
 * Stateless setting state: every EmailDisabled equals every other one, and all of them share the
 * constant hash Boolean.hashCode(false).
 */
package unnamed;

public final class EmailDisabled extends SettingState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailDisabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "EmailEnabled(enabled=false)";
    }
}
