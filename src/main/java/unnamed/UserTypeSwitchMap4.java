/*
 * Maps IUser.Type ordinals to switch case numbers; only USER is mapped, to 1, and other ordinals
 * stay 0.
 */
package unnamed;

import com.melronix.core.entities.IUser;

public abstract class UserTypeSwitchMap4 {

    public static final int[] $SwitchMap$com$melronix$core$entities$IUser$Type;

    static {
        int[] ordinals = new int[IUser.Type.values().length];
        // NoSuchFieldError is swallowed so that a Type lacking USER at run time leaves the table
        // all zero instead of failing class initialization.
        try {
            ordinals[IUser.Type.USER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$melronix$core$entities$IUser$Type = ordinals;
    }
}
