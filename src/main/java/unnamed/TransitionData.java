/*
 * Immutable value that holds optional fade, slide, size-change and scale specs, a hold flag and an
 * effects map, with equality, hashing and a text form over them. The mask constructor applies
 * default-argument bits and then delegates to the full constructor.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Scale;
import androidx.compose.animation.Slide;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final Slide slide;
    public final ChangeSize changeSize;
    public final Scale scale;
    public final boolean hold;
    public final Map effectsMap;

    /**
     * Mask bits 1, 2, 4 and 8 set fade, slide, changeSize and scale to null. Bit 32 makes hold
     * false, which is otherwise true, and bit 64 substitutes an empty map. For example, mask 65
     * nulls fade, keeps slide, changeSize and scale, sets hold true and uses an empty map.
     */
    public TransitionData(FadeSpec fadeSpec, Slide slideSpec, ChangeSize changeSizeSpec, Scale scaleSpec, LinkedHashMap map, int mask) {
        this((mask & 1) != 0 ? null : fadeSpec, (mask & 2) != 0 ? null : slideSpec, (mask & 4) != 0 ? null : changeSizeSpec, (mask & 8) != 0 ? null : scaleSpec, (mask & 32) == 0, (mask & 64) != 0 ? kotlin.collections.MapsKt.emptyMap() : map);
    }

    public TransitionData(FadeSpec fade, Slide slide, ChangeSize changeSize, Scale scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // Spec and map fields are compared null-tolerantly with safeEquals and hold by value; any
        // difference returns false.
        if (!TextUtils2.safeEquals(this.fade, transitionData.fade) || !TextUtils2.safeEquals(this.slide, transitionData.slide) || !TextUtils2.safeEquals(this.changeSize, transitionData.changeSize) || !TextUtils2.safeEquals(this.scale, transitionData.scale) || this.hold != transitionData.hold || !TextUtils2.safeEquals(this.effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeSpec fadeSpec = this.fade;
        // Null specs hash as 0, and each running total is multiplied by 31 before the next field
        // is added.
        int hashCode = (fadeSpec == null ? 0 : fadeSpec.hashCode()) * 31;
        Slide slideSpec = this.slide;
        int hashCode_2 = (hashCode + (slideSpec == null ? 0 : slideSpec.hashCode())) * 31;
        ChangeSize changeSizeSpec = this.changeSize;
        int hashCode_3 = (hashCode_2 + (changeSizeSpec == null ? 0 : changeSizeSpec.hashCode())) * 31;
        Scale scaleSpec = this.scale;
        // The scale-level sum is multiplied by 961 (31 squared) before
        // ExceptionMessages.hashCombine folds in hold. effectsMap's hash is added last, so
        // effectsMap must be non-null here.
        return this.effectsMap.hashCode() + ((ExceptionMessages.hashCombine((hashCode_3 + (scaleSpec != null ? scaleSpec.hashCode() : 0)) * 961, 31, this.hold)));
    }

    @Override
    public final String toString() {
        // veil is always printed as null; no field backs it.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
