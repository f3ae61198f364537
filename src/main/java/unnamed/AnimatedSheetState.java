/*
 * Wraps a held animation-state object; setOffset writes the given value into one of its members
 * and zero into another, in that order.
 */
package unnamed;

public final class AnimatedSheetState {
    public androidx.compose.material3.internal.d animationState;

    public static void setOffset(AnimatedSheetState state, float value) {
        androidx.compose.material3.internal.d animationState = state.animationState;
        animationState.j.h(value);
        animationState.k.h(0.0F);
    }
}
