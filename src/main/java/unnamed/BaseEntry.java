/*
 * Abstract base that exposes one shared BaseEntryCompanion instance through the static Companion
 * field.
 */
package unnamed;

public abstract class BaseEntry {
    public static final BaseEntryCompanion Companion = new BaseEntryCompanion();
}
