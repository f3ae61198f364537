/*
 * Maps IUser.Type ordinals to switch case numbers: BOT gets 1 and every other ordinal stays 0.
 */
package unnamed;

import com.melronix.core.entities.IUser;

public abstract class UserTypeSwitchMap3 {
    public static final int[] $SwitchMap$com$melronix$core$entities$IUser$Type;

    static {
        int[] map = new int[IUser.Type.values().length];
        try {
            map[IUser.Type.BOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$com$melronix$core$entities$IUser$Type = map;
    }
}
