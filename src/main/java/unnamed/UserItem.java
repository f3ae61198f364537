/*
 * Holds a user together with its owner, display name, selection flag and avatar.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melronix.core.entities.IUser;

public class UserItem {
    public CustomLocation owner;
    public final IUser user;
    public final String displayName;
    public boolean selected;
    public Bitmap avatar;

    /**
     * Stores only owner and user. displayName and avatar are left null and selected is false.
     */
    public UserItem(CustomLocation owner, IUser user, int timestamp) {
        this(owner, user, null, false, null);
    }

    public UserItem(CustomLocation owner, IUser user, String displayName, boolean selected, Bitmap avatar) {
        this.owner = owner;
        this.user = user;
        this.displayName = displayName;
        this.selected = selected;
        this.avatar = avatar;
    }
}
