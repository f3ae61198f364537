package unnamed;

import java.util.ArrayList;

/**
 * The edit-profile screen's loaded user list (EditProfileComponents.UserListState draws its users as role chips):
 * EditProfileUiState.Loaded, its users the names of the user's roles (the smallest type the branch
 * needs).
 */
public class UserListLoaded {
    public ArrayList users;
}
