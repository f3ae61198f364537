/*
 * Holds one access error as a tag plus the payload that goes with that tag. Equality checks the
 * tag first and then only the payload that tag uses, hashing combines all three fields, and text
 * output is handed to a shared formatter.
 */
package unnamed;

import com.dropbox.core.v2.auth.AccessError;
import com.dropbox.core.v2.auth.InvalidAccountTypeError;
import com.dropbox.core.v2.auth.PaperAccessError;

import java.util.Arrays;

public final class AccessErrorValue {

    /**
     * Shared instance whose tag is OTHER and whose two payload fields are left null; it is built
     * once in the static block below.
     */
    public static final AccessErrorValue OTHER;

    static {
        AccessErrorValue accessErrorValue = new AccessErrorValue();
        accessErrorValue.tag = AccessError.Tag.OTHER;
        OTHER = accessErrorValue;
    }


    public AccessError.Tag tag;
    public InvalidAccountTypeError invalidAccountType;
    public PaperAccessError paperAccessError;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof AccessErrorValue)) {
            return false;
        }
        AccessErrorValue accessErrorValue = (AccessErrorValue) obj;
        AccessError.Tag tag = this.tag;
        AccessError.Tag tag2 = accessErrorValue.tag;
        if (tag != tag2) {
            return false;
        }
        // Only the payload that matches the tag is compared: ordinal 0 compares
        // invalidAccountType, ordinal 1 compares paperAccessError, ordinal 2 returns true without
        // looking at either payload, and any other ordinal compares unequal.
        switch (tag.ordinal()) {
            case 0:
                InvalidAccountTypeError invalidAccountTypeError = this.invalidAccountType;
                InvalidAccountTypeError invalidAccountTypeError2 = accessErrorValue.invalidAccountType;
                return invalidAccountTypeError == invalidAccountTypeError2 || invalidAccountTypeError.equals(invalidAccountTypeError2);
            case 1:
                PaperAccessError paperAccessError = this.paperAccessError;
                PaperAccessError paperAccessError2 = accessErrorValue.paperAccessError;
                return paperAccessError == paperAccessError2 || paperAccessError.equals(paperAccessError2);
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the tag and both payloads in that order; Arrays.hashCode accepts null elements,
        // so unset payload fields are fine here.
        return Arrays.hashCode(new Object[]{this.tag, this.invalidAccountType, this.paperAccessError});
    }



    @Override
    public final String toString() {
        return StringFormatter2.instance.format(this, false);
    }
}
