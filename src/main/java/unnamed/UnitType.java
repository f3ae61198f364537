/*
 * Single shared NamedType instance named "Unit", whose converter is BuiltinTypes.UNIT_CONVERTER.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnitType extends NamedType {
    public static final UnitType INSTANCE = new UnitType("Unit", BuiltinTypes.UNIT_CONVERTER);

    public UnitType(String name, Function1 converter) {
        super(name, converter);
    }
}
