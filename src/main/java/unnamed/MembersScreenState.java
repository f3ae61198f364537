package unnamed;

/**
 * UI state of the members screens (SuccessState4, AddMembersState).
 */
public interface MembersScreenState {
}
