package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.messenger.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Adapter for the user list, with its collaborators passed in as fields.
 */
public final class UsersAdapter extends FlexibleAdapter {

    public MainActivity activity;
    public AvatarLoader avatarLoader;
    public UsersHandler usersHandler;
    public boolean isOnline;

    public UsersAdapter(List list) {
        super(list);
    }

    /**
     * MainActivity's push-to-talk chat strip: starts empty (the items come with updateDataSet) and
     * keeps what the PttChatItems it makes need.
     */
    public UsersAdapter(MainActivity activity, AvatarLoader avatarLoader, UsersHandler usersHandler, boolean isOnline) {
        super(new ArrayList());
        this.activity = activity;
        this.avatarLoader = avatarLoader;
        this.usersHandler = usersHandler;
        this.isOnline = isOnline;
    }
}
