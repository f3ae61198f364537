package unnamed;

/**
 * An intent of the member selection screen (SelectMember).
 */
public interface SelectionContract {
}
