/*
 * Holds an int table sized to the number of NullabilityQualifier constants, with slot 1 set to 1,
 * slot 2 set to 2 and every other slot left at 0. Each store sits in its own try block that
 * ignores NoSuchFieldError, so a failure in one store does not prevent the other.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityQualifierSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

    static {
        int[] iArr = new int[NullabilityQualifier.values().length];
        try {
            NullabilityQualifier qualifier = NullabilityQualifier.FORCE_FLEXIBILITY;
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            NullabilityQualifier qualifier = NullabilityQualifier.FORCE_FLEXIBILITY;
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = iArr;
    }
}
