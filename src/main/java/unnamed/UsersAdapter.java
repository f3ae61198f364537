package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.messenger.main.MainActivity;

import java.util.List;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Adapter for the user list, with its collaborators passed in as fields.
 */
public final class UsersAdapter extends FlexibleAdapter {

    public MainActivity activity;
    public AvatarLoader presenter;
    public UsersHandler usersHandler;
    public boolean selectionMode;

    public UsersAdapter(List list) {
        super(list);
    }
}
