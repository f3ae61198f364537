package unnamed;

import java.util.List;

/**
 * The edit-profile screen's roles selection modal (EditProfileComponents.ModalState): the roles on offer, the
 * selected ids, the limit and a pending message. EditProfileViewModel shows it as FlowModal.Roles
 * (the smallest type the branch needs).
 */
public class RolesModalState {
    public SnackbarInfo snackbarInfo;
    public List availableRoles;
    public List selectedRoleIds;
    public int maxRoles;
    public boolean maxRolesReached;
}
