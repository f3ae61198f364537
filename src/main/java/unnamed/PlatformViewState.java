/*
 * Implements ViewStateOwner by holding a mutable ViewStateHolder and a hostView reference.
 */
package unnamed;

public final class PlatformViewState
implements ViewStateOwner {
    public ViewStateHolder stateHolder;
    public androidx.compose.ui.platform.c hostView;
}
