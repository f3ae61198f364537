/*
 * Process-wide in-memory cache of remote contacts keyed by user id, reached through one lazily
 * created instance. A contact cached under an id that is already present replaces the earlier one.
 */
package com.melronix.core;

import com.melronix.core.entities.IRemoteContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RemoteContactsHandler {
    private static RemoteContactsHandler mInstance;

    private final HashMap<String, IRemoteContact> mRemoteContacts = new HashMap<>();

    private RemoteContactsHandler() {
    }

    public static RemoteContactsHandler getInstance() {
        if (mInstance == null) {
            synchronized (RemoteContactsHandler.class) {
                if (mInstance == null) {
                    mInstance = new RemoteContactsHandler();
                }
            }
        }
        return mInstance;
    }

    public void cacheRemoteContact(IRemoteContact iRemoteContact) {
        this.mRemoteContacts.put(iRemoteContact.getUserId(), iRemoteContact);
    }

    public void cacheRemoteContacts(List<? extends IRemoteContact> list) {
        // Clearing first makes this a replacement, not a merge. An empty list leaves the cache
        // empty, and where the list repeats an id the last entry is kept.
        clearRemoteContactsCache();
        for (IRemoteContact iRemoteContact : list) {
            this.mRemoteContacts.put(iRemoteContact.getUserId(), iRemoteContact);
        }
    }

    public void clearRemoteContactsCache() {
        this.mRemoteContacts.clear();
    }

    public List<? extends IRemoteContact> getCacheRemoteContacts() {
        // Returns a snapshot list that later cache changes don't alter; its order follows the map
        // and may differ from the insertion order.
        return new ArrayList<>(this.mRemoteContacts.values());
    }

    public IRemoteContact getRemoteContact(String userId) {
        if (this.mRemoteContacts.containsKey(userId)) {
            return this.mRemoteContacts.get(userId);
        }
        return null;
    }
}
