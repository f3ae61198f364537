package unnamed;

import com.melronix.persistance.MelronixDatabase;
import com.melronix.twandroid.Melronix;

import kotlin.jvm.functions.Function0;

/**
 * The lazy suppliers of a RingerState (NotificationCodecHub.showNotification): kind 0 the reaction
 * DAO of the app's database, kind 1 the app's chats handler.
 */
public final class ProviderSupplier2 implements Function0 {
    public final int kind;
    public RingerState state;

    public ProviderSupplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return ((MelronixDatabase) Melronix.getDatabase()).reactionDao();
            default:
                return Melronix.getInstance().getChatsHandler();
        }
    }
}
