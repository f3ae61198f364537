/*
 * Value type for a fade with alpha fixed at 0.0 and a caller-supplied animationSpec. Equality,
 * hashing and text all treat the alpha as a constant.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FadeSpec {
    public final FiniteAnimationSpec animationSpec;

    public FadeSpec(FiniteAnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FadeSpec) {
                FadeSpec fadeSpec = (FadeSpec) obj;
                // Both sides of the float comparison are 0.0f, so it is always true and equality
                // depends only on animationSpec.
                return Float.compare(0.0f, 0.0f) == 0 && TextUtils2.safeEquals(this.animationSpec, fadeSpec.animationSpec);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The alpha term is constant, so only animationSpec changes the hash.
        return this.animationSpec.hashCode() + (Float.hashCode(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ')';
    }
}
