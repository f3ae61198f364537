/*
 * Listens for blocked-contact updates and forwards each one to a coroutine producer. The update
 * map becomes a new map with the same keys, mapped to each user's id in the original iteration
 * order.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IUser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BlockedContactsForwarder implements UsersHandler.IBlockedContactsListener {
    public kotlinx.coroutines.channels.ProducerScope callback;

    @Override
    public final void didUpdateBlockedContacts(Map contacts) {
        // Throws a NullPointerException on a null map before any work is done.
        contacts.getClass();
        Map usersIdsMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(contacts.size()));
        for (Map.Entry entry : (Set<Map.Entry>) contacts.entrySet()) {
            usersIdsMap.put(entry.getKey(), ((IUser) entry.getValue()).getUserId());
        }
        callback.offer(usersIdsMap);
    }
};
