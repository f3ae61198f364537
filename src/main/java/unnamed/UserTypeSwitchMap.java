/*
 * Maps each IUser.Type ordinal to a switch case number: USER to 1, BOT to 2, and every other type
 * to 0. A constant that is missing at run time is skipped.
 */
package unnamed;

import com.melronix.core.entities.IUser;

public abstract class UserTypeSwitchMap {
    public static final int[] $SwitchMap$com$melronix$core$entities$IUser$Type;

    static {
        int[] ordinals = new int[IUser.Type.values().length];
        try {
            ordinals[IUser.Type.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IUser.Type.BOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melronix$core$entities$IUser$Type = ordinals;
    }
}
