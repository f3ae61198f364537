/*
 * Keeps a FlexibleAdapter list of live-location rows: one LiveLocationItem per status, normally
 * under a header at position 0 (MyLocationItem when the logged-in user has a status and
 * allowLiveLocation is set, else the shared StartSharingLocationItem). setStatuses rebuilds the
 * whole list, while updateStatus and removeStatus patch one row, matched on both message id and
 * user id. createItem builds every row from the collaborators given to the six-argument
 * constructor and from thisUser, which setSelectedUserId changes and reapplies to existing rows.
 * myLocationItem is never assigned here, so the caller must set it before a status of the
 * logged-in user arrives.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.core.entities.ILiveLocationStatus;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.twandroid.Melronix;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LiveLocationAdapter extends FlexibleAdapter {
    public static final LiveLocationCompanion Companion = new LiveLocationCompanion();
    public LiveLocationDetailsActivity liveLocationActivity;
    public UsersHandler usersHandler;
    public AvatarLoader dataProvider;
    public String currentMessageId;
    public GsonDeserializationContext statusFormatter;
    public boolean isSharing;
    /**
     * Copy of the last list given to setStatuses; updateStatus and removeStatus do not touch it.
     */
    public ArrayList statuses;
    /**
     * A single instance, created in the constructor and reused as the start-sharing header by
     * every rebuild and removal.
     */
    public StartSharingLocationItem emptyItem;
    public MyLocationItem myLocationItem;
    /**
     * Starts false; until set, setStatuses never shows the own-location header, and an empty list
     * shows no rows.
     */
    public boolean allowLiveLocation;
    /**
     * Selected user whose id marks rows as isMine; null marks no row as mine in setSelectedUserId.
     */
    public IUser thisUser;

    /**
     * Passes straight to FlexibleAdapter and leaves every collaborator field null, so createItem
     * on such an instance throws NullPointerException.
     */
    public LiveLocationAdapter(List items, Object listeners, boolean flag) {
        super(items, listeners, flag);
    }

    /**
     * The list screen's adapter (LiveLocationDetailsActivity): the collaborators are kept for the
     * rows createItem builds; listeners are added by the screen with addListener.
     */
    public LiveLocationAdapter(LiveLocationDetailsActivity liveLocationActivity, UsersHandler usersHandler, AvatarLoader dataProvider, String currentMessageId, GsonDeserializationContext statusFormatter, boolean isSharing) {
        // Starts with no items; rows arrive through setStatuses or updateStatus.
        super(null);
        this.liveLocationActivity = liveLocationActivity;
        this.usersHandler = usersHandler;
        this.dataProvider = dataProvider;
        this.currentMessageId = currentMessageId;
        this.statusFormatter = statusFormatter;
        this.isSharing = isSharing;
        this.statuses = new ArrayList();
        this.emptyItem = new StartSharingLocationItem();
    }

    /**
     * The new row copies the adapter's current collaborators and flags, so later field changes do
     * not reach it; only setSelectedUserId later rewrites isMine on existing rows.
     */
    public final LiveLocationItem createItem(ILiveLocationStatus iLiveLocationStatus) {
        LiveLocationDetailsActivity liveLocationDetailsActivity = this.liveLocationActivity;
        String userId = iLiveLocationStatus.getUserId();
        IUser iUser = this.thisUser;
        boolean safeEquals = TextUtils2.safeEquals(userId, iUser == null ? null : iUser.getUserId());
        UsersHandler usersHandler = this.usersHandler;
        AvatarLoader avatarLoader = this.dataProvider;
        String messageId = this.currentMessageId;
        GsonDeserializationContext gsonDeserializationContext = this.statusFormatter;
        boolean sharing = this.isSharing;
        // Each getClass call is a null check that throws NullPointerException before any item is
        // built.
        liveLocationDetailsActivity.getClass();
        usersHandler.getClass();
        avatarLoader.getClass();
        gsonDeserializationContext.getClass();
        LiveLocationItem liveLocationItem = new LiveLocationItem();
        liveLocationItem.activity = liveLocationDetailsActivity;
        liveLocationItem.status = iLiveLocationStatus;
        liveLocationItem.isMine = safeEquals;
        liveLocationItem.usersHandler = usersHandler;
        liveLocationItem.avatarLoader = avatarLoader;
        liveLocationItem.currentMessageId = messageId;
        liveLocationItem.statusFormatter = gsonDeserializationContext;
        liveLocationItem.isSharing = sharing;
        // Orders the field writes above before the returned reference can be seen by another
        // thread.
        VarHandle.storeStoreFence();
        return liveLocationItem;
    }

    public final void removeStatus(ILiveLocationStatus iLiveLocationStatus) {
        Logger.trace("cj7", "Removing live location status for %s", iLiveLocationStatus.getUserId());
        // A read-only view, not a copy; the loop breaks right after removeItem, so the view is
        // never iterated once the list has changed.
        List<IFlexible> unmodifiableList = Collections.unmodifiableList(getCurrentItems());
        unmodifiableList.getClass();
        String userId = this.usersHandler.getThisUser().getUserId();
        boolean removedOwnStatus = false;
        for (IFlexible item : unmodifiableList) {
            if (item instanceof LiveLocationItem) {
                ILiveLocationStatus existingStatus = ((LiveLocationItem) item).status;
                if (TextUtils2.safeEquals(existingStatus.getMessageId(), iLiveLocationStatus.getMessageId()) && TextUtils2.safeEquals(existingStatus.getUserId(), iLiveLocationStatus.getUserId())) {
                    removeItem(getGlobalPositionOf(item));
                    // Compares with the logged-in user from usersHandler, not with thisUser.
                    removedOwnStatus = TextUtils2.safeEquals(existingStatus.getUserId(), userId);
                    break;
                }
            }
        }
        // The own status is gone, so the header at the top goes back to the "start sharing" item.
        if (removedOwnStatus) {
            // Position 0 holds a header (own-location or start-sharing) only if one was added;
            // else it is another user's row, which stays.
            if (getItem(0) instanceof MyLocationItem || getItem(0) instanceof StartSharingLocationItem) {
                removeItem(0);
            }
            addItem(0, this.emptyItem);
        }
    }

    /**
     * Replaces the whole list. Row 0 is always a header when statuses exist. An empty list shows
     * the start-sharing item only if allowLiveLocation is set, otherwise nothing.
     */
    public final void setStatuses(List list) {
        // Example: statuses for self (message m1) and user B with allowLiveLocation true give
        // [myLocationItem (m1), self row, B row]; with it false they give [emptyItem, self row, B
        // row].
        this.statuses.clear();
        this.statuses.addAll(list);
        StartSharingLocationItem emptyItem = this.emptyItem;
        MyLocationItem myLocationItem = this.myLocationItem;
        ArrayList arrayList = new ArrayList();
        String userId = this.usersHandler.getThisUser().getUserId();
        if (list.isEmpty()) {
            if (this.allowLiveLocation) {
                arrayList.add(emptyItem);
            }
        } else {
            Iterator it = list.iterator();
            boolean hasOwnStatus = false;
            while (it.hasNext()) {
                ILiveLocationStatus iLiveLocationStatus = (ILiveLocationStatus) it.next();
                if (TextUtils2.safeEquals(iLiveLocationStatus.getUserId(), userId)) {
                    String messageId = iLiveLocationStatus.getMessageId();
                    messageId.getClass();
                    // If the logged-in user has several statuses, the header keeps the last one's
                    // message id.
                    myLocationItem.setMessageId(messageId);
                    hasOwnStatus = true;
                }
                arrayList.add(createItem(iLiveLocationStatus));
            }
            if (!hasOwnStatus || !this.allowLiveLocation) {
                arrayList.add(0, emptyItem);
            } else {
                myLocationItem.refresh();
                arrayList.add(0, myLocationItem);
            }
        }
        // Replaces the adapter's current items with the freshly built list.
        updateDataSet(arrayList);
    }

    /**
     * Uses plain equals, so a row whose user id is null throws at the getClass check; the full
     * redraw afterward refreshes every row's isMine.
     */
    public final void setSelectedUserId(IUser iUser) {
        this.thisUser = iUser;
        for (Object item : Collections.unmodifiableList(getCurrentItems())) {
            if (item instanceof LiveLocationItem) {
                LiveLocationItem liveLocationItem = (LiveLocationItem) item;
                String userId = liveLocationItem.status.getUserId();
                userId.getClass();
                liveLocationItem.isMine = userId.equals(iUser == null ? null : iUser.getUserId());
            }
        }
        notifyDataSetChanged();
    }

    public final void updateStatus(ILiveLocationStatus iLiveLocationStatus) {
        MyLocationItem myLocationItem;
        boolean hasMyLocationItem;
        myLocationItem = this.myLocationItem;
        // Replaced by the own row's message id whenever hasOwnStatus is set, which is the only
        // case it is read.
        String ownMessageId = "";
        List<IFlexible> unmodifiableList = Collections.unmodifiableList(getCurrentItems());
        unmodifiableList.getClass();
        boolean hasOwnStatus = false;
        boolean found = false;
        hasMyLocationItem = false;
        // The loop stops at the matching row, so hasOwnStatus and hasMyLocationItem reflect only
        // the rows before it.
        for (IFlexible item : unmodifiableList) {
            if (item instanceof LiveLocationItem) {
                LiveLocationItem liveLocationItem = (LiveLocationItem) item;
                if (TextUtils2.safeEquals(liveLocationItem.status.getUserId(), Melronix.getThisUserId())) {
                    hasOwnStatus = true;
                    String messageId = liveLocationItem.status.getMessageId();
                    messageId.getClass();
                    ownMessageId = messageId;
                }
                ILiveLocationStatus existingStatus = liveLocationItem.status;
                if (TextUtils2.safeEquals(existingStatus.getMessageId(), iLiveLocationStatus.getMessageId()) && TextUtils2.safeEquals(existingStatus.getUserId(), iLiveLocationStatus.getUserId())) {
                    Logger.trace("cj7", "Updating live location status for %s", iLiveLocationStatus.getUserId());
                    liveLocationItem.status = iLiveLocationStatus;
                    // Rebinds only the changed row.
                    notifyItemChanged(getGlobalPositionOf(item));
                    found = true;
                    break;
                }
            } else if (item instanceof MyLocationItem) {
                hasMyLocationItem = true;
            }
        }
        // The user shares a location but the own-location header is missing: insert it at the top.
        if (hasOwnStatus && !hasMyLocationItem && this.allowLiveLocation) {
            myLocationItem.setMessageId(ownMessageId);
            addItem(0, myLocationItem);
        }
        if (!found) {
            Logger.trace("cj7", "Adding live location status for %s", iLiveLocationStatus.getUserId());
            String userId = this.usersHandler.getThisUser().getUserId();
            // A new status from the logged-in user drops the start-sharing header; no own-location
            // header is added in this step.
            if (TextUtils2.safeEquals(iLiveLocationStatus.getUserId(), userId) && getItem(0) instanceof StartSharingLocationItem) {
                removeItem(0);
            }
            LiveLocationItem newItem = createItem(iLiveLocationStatus);
            // Unmatched statuses are appended after every existing row.
            super.addItem(getCurrentItems().size(), newItem);
        }
    }
}
