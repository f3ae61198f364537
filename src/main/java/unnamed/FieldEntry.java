/*
 * Holds one field's name, position, label and enabled and visible flags in final fields set once
 * by the constructor, so an entry never changes once built.
 */
package unnamed;

/**
 * One listed field, built by StringFormat.addFieldEntry from a FieldSpec.
 */
public final class FieldEntry {
    public final String name;
    public final int index;
    public final String label;
    public final boolean enabled;
    public final boolean visible;

    public FieldEntry(String name, int index, String label, boolean enabled, boolean visible) {
        this.name = name;
        this.index = index;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
    }
}
