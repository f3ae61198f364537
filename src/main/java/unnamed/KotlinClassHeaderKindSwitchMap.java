/*
 * Builds, at class load, a lookup table from KotlinClassHeader.Kind slots to case numbers 1 to 6
 * for switching over that enum; any slot not assigned keeps 0. Each store is guarded by its own
 * NoSuchFieldError catch, so one failing read leaves only that slot at 0 instead of stopping class
 * initialization. The table is sized from Kind.values(), and the stores use slots 0 to 5.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public abstract class KotlinClassHeaderKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

    static {
        int[] kinds = new int[KotlinClassHeader.Kind.values().length];
        // Each read of Companion forces the enum class to be initialized
        try
        {
            HeaderKindCompanion companion = KotlinClassHeader.Kind.Companion;
            // Case numbers follow the order of the blocks: slot 2 gets 1, slot 4 gets 2, slot 5
            // gets 3, slot 3 gets 4, slot 0 gets 5, slot 1 gets 6.
            kinds[2] = 1;
        } catch (NoSuchFieldError e) { }
        try
        {
            HeaderKindCompanion companion = KotlinClassHeader.Kind.Companion;
            kinds[4] = 2;
        } catch (NoSuchFieldError e) { }
        try
        {
            HeaderKindCompanion companion = KotlinClassHeader.Kind.Companion;
            kinds[5] = 3;
        } catch (NoSuchFieldError e) { }
        try
        {
            HeaderKindCompanion companion = KotlinClassHeader.Kind.Companion;
            kinds[3] = 4;
        } catch (NoSuchFieldError e) { }
        try
        {
            HeaderKindCompanion companion = KotlinClassHeader.Kind.Companion;
            kinds[0] = 5;
        } catch (NoSuchFieldError e) { }
        try
        {
            HeaderKindCompanion companion = KotlinClassHeader.Kind.Companion;
            kinds[1] = 6;
        } catch (NoSuchFieldError e) { }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = kinds;
    }
}
