package unnamed;

import java.util.ArrayList;

/**
 * The edit-profile screen's loaded user list (EditProfileComponents.UserListState draws its users as role chips).
 * EditProfileViewModel's EditProfileUiState has no such state yet, so that branch does not run (lead's ruling 1:
 * the smallest type the branch needs).
 */
public class UserListLoaded {
    public ArrayList users;
}
