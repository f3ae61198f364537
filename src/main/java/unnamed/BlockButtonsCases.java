// Library-internal method moved out of unnamed.BlockButtons: an override-or-default lookup (Visibility2 / ThemeKey /
// ThemeRegistry / ThemeDefaults, which exist nowhere) that no code calls; it stays out of the build (README).
package unnamed;

final class BlockButtonsCases {
    /**
     * Any override registered for the key comes first; otherwise a default is built for each call
     * and not cached.
     */
    public static final Visibility2 resolve(ThemeKey ref) {
        ref.getClass();
        Visibility2 widget = (Visibility2) ThemeRegistry.overrides.get(ref);
        return widget != null ? widget : ThemeDefaults.create(ref);
    }
}
