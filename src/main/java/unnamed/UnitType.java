package unnamed;

public final class UnitType extends NamedType {
    /**
     * Shared singleton instance, named "Unit" and using the built-in unit converter.
     */
    public static final UnitType INSTANCE = new UnitType("Unit", BuiltinTypes.UNIT_CONVERTER);

    public UnitType(String name, Func1 converter) {
        super(name, converter);
    }
}
