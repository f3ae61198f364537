/*
 * Navigation destination created for a given Navigator, with a public four-argument function field
 * that is null until assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ChatController extends androidx.navigation.NavDestination
{
    public Function4 state;

    public ChatController(androidx.navigation.Navigator navigator)
    {
        super(navigator);
    }
}
