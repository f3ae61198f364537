/*
 * Builds two lookup tables, one per enum, that turn each listed constant's ordinal into a fixed
 * small case number. Code can switch on table[value.ordinal()] and get the same case numbers
 * whatever order the enums declare their constants in. Both tables fill once, when the class first
 * loads, and are read-only afterwards by convention.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzml;
import com.google.android.gms.internal.vision.zzmo;

public abstract class FieldTypeSwitchMaps {
    /**
     * Sized by the enum's current constant count, so every ordinal has a slot; a constant not
     * assigned below keeps the default 0, which matches no listed case number.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$zzml = new int[zzml.values().length];
    /**
     * Assigned in the static block after the first table is filled; its case numbers run from 1 to
     * 9.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$zzmo;

    static {
        // Each assignment sits in its own try so that a constant missing from the enum at run time
        // raises NoSuchFieldError only for that entry; it is caught and the entry stays 0, while
        // class loading goes on and the other entries are still set. For example, if DOUBLE has
        // ordinal 4, slot 4 becomes 1; if DOUBLE is absent, slot 4 remains 0.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzml[zzml.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Created here rather than at its declaration, so it is sized by the second enum's
        // constant count when the class loads.
        $SwitchMap$com$google$android$gms$internal$vision$zzmo = new int[zzmo.values().length];
        // Same pattern as above: a missing constant leaves its slot at 0 and does not stop the
        // remaining entries from being set.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$zzmo[zzmo.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
