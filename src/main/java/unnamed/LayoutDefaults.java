/*
 * Exposes the shared LayoutDefaultsCompanion instance as the constant Companion.
 */
package unnamed;

public interface LayoutDefaults {
    LayoutDefaultsCompanion Companion = LayoutDefaultsCompanion.INSTANCE;
}
