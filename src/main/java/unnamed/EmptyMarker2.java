/*
 * Marker type whose instances all equal one another by type. Loading the class registers
 * PlatformNames.defaultName with NameRegistry and creates Companion.
 */
package unnamed;

public final class EmptyMarker2 {
    public static final EmptyMarker2Companion Companion = new EmptyMarker2Companion();

    static {
        PlatformName name = PlatformNames.defaultName;
        Registry.Companion.getClass();
        NameRegistry.register(name);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EmptyMarker2);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
