package unnamed;

/**
 * The owner of the fields that StringFormat.addFieldEntry lists.
 */
public interface FieldOwner {
}
