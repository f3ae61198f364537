package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * A holder merged from several small classes (R8 class merging): the kind given at construction
 * says which role an instance plays, and each role uses its own fields. Roles the callers use:
 * <ul>
 * <li>18: the chat screen's permission requester (activity, permission, the registered result
 * launcher and the callback that gets the outcome);</li>
 * <li>the chat screen / attachment host of upload and compression tasks (screen, chatScreen,
 * target);</li>
 * <li>an audio-route watcher (handler, source, target) and plain owners of an entries set, a
 * request handler or a root table.</li>
 * </ul>
 */
public final class LoaderRegistry {
    public final int kind;

    // permission requester (kind 18)
    public Object activity;
    public Object permission;
    public Object permissionLauncher;
    public Object callback;

    // screen hosts
    public Object screen;
    public Object chatScreen;
    public Object target;

    // other roles
    public Object handler;
    public Object source;
    public Object requestHandler;
    public Object entries;
    public Object root;
    public Object databaseHelper;
    public Object pendingUpdates;
    public Object resolver;
    public Object referenceQueue;

    /** Role 18: set when the user denied the permission for good (InputEventListener 0), cleared when it may be asked again. */
    public boolean denied;

    public LoaderRegistry(int kind) {
        this.kind = kind;
    }

    public void setDenied(boolean denied) {
        this.denied = denied;
    }

    /** Whether the requested permission is already granted to the activity. */
    public boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission((Context) this.activity, (String) this.permission) == 0;
    }
}
