/*
 * Switch lookup table sized to the number of LifecycleImpact enum constants; only index 0 is set,
 * to case 1, and every other index stays 0.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController;

public abstract class LifecycleImpactSwitchMap {
    public static final int[] $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$LifecycleImpact;

    static {
        int[] iArr = new int[SpecialEffectsController.Operation.LifecycleImpact.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$LifecycleImpact = iArr;
    }
}
