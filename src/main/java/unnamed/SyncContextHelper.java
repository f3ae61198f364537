package unnamed;

import android.content.Context;

import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IRole;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;

/**
 * Turns the user, circle and role ids of a sys message into the names shown in its text. The users handler comes
 * from provider through lazyDelegate (a SyncLazyInitializers whose owner is this helper), looked up on first use.
 */
public final class SyncContextHelper {
    public final int kind;
    public Context context;
    public Provider provider;
    public Lazy lazyDelegate;

    public SyncContextHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The names of the given users, then circles, then roles. A user not stored locally is left out; a circle or
     * role not stored locally reads "Deleted circle" or "Deleted role".
     */
    public List<String> resolveNames(List<String> userIds, List<String> circleIds, List<String> roleIds) {
        UsersHandler usersHandler = (UsersHandler) lazyDelegate.getValue();
        ArrayList<String> names = new ArrayList<>();
        for (String userId : userIds) {
            IUser user = usersHandler.getUser(userId);
            if (user != null) {
                names.add(user.getFullName());
            }
        }
        for (String circleId : circleIds) {
            IGroup circle = usersHandler.getGroup(circleId);
            names.add(circle != null ? circle.getTitle() : context.getString(R.string.deleted_circle));
        }
        for (String roleId : roleIds) {
            IRole role = usersHandler.getRole(roleId);
            names.add(role != null ? role.getName() : context.getString(R.string.deleted_role));
        }
        return names;
    }
}
