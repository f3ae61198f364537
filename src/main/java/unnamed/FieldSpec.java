package unnamed;

/**
 * The description of one field: what StringFormat.addFieldEntry copies into a FieldEntry.
 */
public class FieldSpec {
    public String name;
    public String label;
    public int index;
    public boolean enabled;
    public boolean visible;
}
