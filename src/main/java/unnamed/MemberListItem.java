package unnamed;

/**
 * A member picked from the chat members list whose options sheet is shown (ContactDetails).
 */
public interface MemberListItem extends ActionPayload {
}
