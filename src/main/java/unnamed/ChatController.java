package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Navigator that keeps its state in a separate field.
 */
public final class ChatController extends Navigator3
{
    public Function4 state;

    public ChatController(NavigatorBase navigator)
    {
        super(navigator);
    }
}
