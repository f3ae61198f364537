/*
 * Builds switch lookup tables indexed by enum ordinal, where SERVER_PROBLEM maps to case 1,
 * NETWORK_ERROR maps to case 2, and any other constant stays 0.
 */
package unnamed;

import com.melronix.core.backend.IBackend;

public abstract class ChatSettingsMappings {
    public static final int[] $SwitchMap$com$melronix$core$backend$IBackend$ModifyChatSettingsFailureReason;

    static {
        int[] iArr = new int[IBackend.ModifyChatSettingsFailureReason.values().length];
        // Each constant gets its own NoSuchFieldError catch, so a constant missing at runtime
        // leaves its slot at 0 instead of failing class initialization.
        try {
            iArr[IBackend.ModifyChatSettingsFailureReason.SERVER_PROBLEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[IBackend.ModifyChatSettingsFailureReason.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melronix$core$backend$IBackend$ModifyChatSettingsFailureReason = iArr;
        int[] iArr2 = new int[IBackend.GenericNetFailureReason.values().length];
        try {
            iArr2[IBackend.GenericNetFailureReason.SERVER_PROBLEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[IBackend.GenericNetFailureReason.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
