package unnamed;

/**
 * An action of a member list screen (SearchMembers).
 */
public interface MemberListAction {
}
