/*
 * Table that gives each constant of the zzml enum a case number from 1 to 18, indexed by ordinal,
 * for switch statements over that enum. Each entry is filled in its own try block. A constant
 * absent from the enum at run time raises NoSuchFieldError and leaves its slot at zero instead of
 * failing class initialization.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzml;

// Maps zzml constants to switch case indices.
public abstract class FieldTypeSwitchMap {
    /**
     * Zero marks an ordinal that has no case.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$zzml;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum fits, even when it
        // has more constants than are listed below.
        int[] mapping = new int[zzml.values().length];
        try {
            // Case numbers follow the listing order here, not the ordinals, so reordering the enum
            // keeps each constant's number.
            mapping[zzml.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.UINT32.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.FIXED64.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.SFIXED64.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.FIXED32.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.BOOL.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[zzml.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        // Published only after every slot is filled.
        $SwitchMap$com$google$android$gms$internal$vision$zzml = mapping;
    }
}
