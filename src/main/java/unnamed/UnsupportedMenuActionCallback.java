package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Menu-action callback ChatFragment hands ChatComposer for an unsupported chat: such a chat only
 * shows its notice and offers no message menu, so a menu action (item, message id) changes nothing.
 */
public final class UnsupportedMenuActionCallback implements Function2<Object, String, Unit> {
    @Override
    public Unit invoke(Object action, String messageId) {
        return Unit.INSTANCE;
    }
}
