// Library-internal role moved out of unnamed.ColorUtils: a kotlin-reflect property-descriptor helper (NameResolver) that nothing calls; it stays out of the build (README).
package unnamed;

final class ColorUtilsCases {
    // hasNoGetter: no caller anywhere (grep hasNoGetter); the closure's only reference to unnamed.NameResolver.
    public static final boolean hasNoGetter(NameResolver nameResolver) {
        return nameResolver.getGetter() == null;
    }
}
