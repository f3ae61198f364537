/*
 * Static helpers that share no state. They cover a dynamic proxy builder, a step-by-step walk
 * through integer-keyed TreeMap buckets, a range filter check, conversion of IChat objects into
 * ChatListItem rows, and bulk removal from a collection. The only class-level values are the two
 * rj0 constants built from -1 and 1.
 */
package unnamed;

import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.Category;

import java.lang.invoke.VarHandle;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class ChatItemFactory {
    public static final rj0 negativeOne = new rj0(-1.0F);
    public static final rj0 positiveOne = new rj0(1.0F);

    /**
     * A null handler gives null. Otherwise the proxy implements only cls, is defined through this
     * class's loader, and is cast back to cls.
     */
    public static Object newProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        ClassLoader classLoader = ChatItemFactory.class.getClassLoader();
        return cls.cast(Proxy.newProxyInstance(classLoader, new Class[]{cls}, invocationHandler));
    }

    /**
     * Walks from i toward i2, adding one value per step and moving the cursor i3 to the key that
     * value was stored under. It returns an empty list when i equals i2, and null when a bucket is
     * missing or has no usable key.
     */
    public static final List collectRange(qv1 indexedRanges, int i, int i2) {
        indexedRanges.getClass();
        if (i == i2) {
            return EmptyList.INSTANCE;
        }
        boolean z = i2 > i;
        ArrayList arrayList = new ArrayList();
        int i3 = i;
        while (z ? i3 < i2 : i3 > i2) {
            LinkedHashMap buckets = indexedRanges.a;
            Pair pair;
            // Upward steps scan keys in descending order, so the first match is the largest key
            // that does not pass i2. Downward steps scan ascending, so the first match is the
            // smallest key not below i2.
            if (z) {
                TreeMap bucket = (TreeMap) buckets.get(i3);
                pair = bucket != null ? new Pair(bucket, bucket.descendingKeySet()) : null;
            } else {
                TreeMap bucket = (TreeMap) buckets.get(i3);
                pair = bucket != null ? new Pair(bucket, bucket.keySet()) : null;
            }
            if (pair == null) {
                return null;
            }
            Map map = (Map) pair.getFirst();
            Iterable<Integer> iterable = (Iterable<Integer>) pair.getSecond();
            boolean z2 = false;
            for (Integer num : iterable) {
                int iIntValue = num.intValue();
                // Worked example: i=0, i2=5 and bucket 0 holds keys {2,4,7}. 7 fails because it is
                // above 5, and 4 passes, so its value is added and i3 becomes 4. Bucket 4 then
                // needs a key of exactly 5 for the walk to finish.
                z2 = !z ? i2 <= iIntValue && iIntValue < i3 : i3 + 1 <= iIntValue && iIntValue <= i2;
                if (z2) {
                    Object obj = map.get(num);
                    obj.getClass();
                    arrayList.add(obj);
                    i3 = iIntValue;
                    break;
                }
            }
            if (!z2) {
                return null;
            }
        }
        return arrayList;
    }

    /**
     * i2 is only compared with i. Rejection when i > i2 depends on flag l. Otherwise the result is
     * flag k, with any i found in set m rejected. A null m excludes nothing.
     */
    public static final boolean isAllowed(qw2 rangeFilter, int i, int i2) {
        rangeFilter.getClass();
        if (i > i2 && rangeFilter.l) {
            return false;
        }
        Set exclude = rangeFilter.m;
        return rangeFilter.k && (exclude == null || !exclude.contains(i));
    }

    /**
     * Builds one ChatListItem per element of list, in order, and null elements are allowed. A null
     * chat yields an empty id, title, members text and URL, isGroup false and Category.REGULAR.
     */
    public static final ArrayList toChatListItems(String str, String str2, String str3, List list) {
        ArrayList arrayList = new ArrayList(d32.d(10, list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            IChat chat = (IChat) it.next();
            boolean z = false;
            boolean z2 = chat != null && chat.isUnsupported();
            String chatId;
            if (chat == null || (chatId = chat.getChatId()) == null) {
                chatId = "";
            }
            String strJoin;
            // Unsupported, null and one-on-one chats get no members text. Members whose first name
            // is exactly "deleted" are dropped before the check below.
            if (z2 || chat == null || chat.isOneOnOneChat()) {
                strJoin = "";
            } else {
                List members = chat.getAllMembersOrderedByFirstName();
                List activeMembers;
                if (members != null) {
                    activeMembers = new ArrayList();
                    for (Object member : members) {
                        if (!((IUser) member).getFirstName().equals("deleted")) {
                            activeMembers.add(member);
                        }
                    }
                } else {
                    activeMembers = EmptyList.INSTANCE;
                }
                // Member names are only listed when someone besides the given user is left.
                boolean hasOtherMember = false;
                for (Object member : activeMembers) {
                    if (!mj6.d(((IUser) member).getUserId(), str)) {
                        hasOtherMember = true;
                        break;
                    }
                }
                strJoin = hasOtherMember ? c32.R(activeMembers, ", ", null, null, new TransformLambda(19), 30) : str2;
            }
            String str4;
            // Unsupported chats show str3 as their title and are never marked favourite.
            if (z2) {
                str4 = str3;
            } else {
                String string = chat != null ? chat.getTitle() : null;
                str4 = string == null ? "" : string;
            }
            boolean z3 = (chat == null || chat.isOneOnOneChat()) ? false : true;
            String publicUrl = chat != null ? chat.getPublicUrl() : null;
            String str5 = publicUrl == null ? "" : publicUrl;
            if (z2 ? false : mj6.d(chat != null ? chat.getFavourite() : null, Boolean.TRUE)) {
                z = true;
            }
            // Null chats are REGULAR. Unsupported chats can only be PINNED or REGULAR, because
            // unread alerts are not checked for them. Other chats take ALERTS first, then PINNED,
            // then REGULAR.
            Category category = chat == null ? Category.REGULAR : chat.isUnsupported() ? mj6.d(chat.getPinned(), Boolean.TRUE) ? Category.PINNED : Category.REGULAR : chat.hasUnreadAlertMessages() ? Category.ALERTS : mj6.d(chat.getPinned(), Boolean.TRUE) ? Category.PINNED : Category.REGULAR;
            ChatListItem chatListItem2 = new ChatListItem(chatId);
            chatListItem2.id = chatId;
            chatListItem2.membersText = strJoin;
            chatListItem2.title = str4;
            chatListItem2.isGroup = z3;
            chatListItem2.publicUrl = str5;
            chatListItem2.favourite = z;
            chatListItem2.chat = chat;
            chatListItem2.category = category;
            // Keeps the field stores above from being reordered after the store that puts the item
            // into the list.
            VarHandle.storeStoreFence();
            arrayList.add(chatListItem2);
        }
        return arrayList;
    }

    /**
     * Removes from removableCollection every element of collection2, unwrapping a c7f through
     * zza() first, and returns whether anything was removed.
     */
    public static boolean removeAllFrom(e8f removableCollection, Collection collection2) {
        Collection collection;
        collection2.getClass();
        if (collection2 instanceof c7f) {
            collection = ((c7f) collection2).zza();
        } else {
            collection = collection2;
        }
        boolean z = false;
        // When the argument is a Set larger than the target, the code walks the target and uses
        // the set's contains. For example, a target of 3 and a set of 1000 cost 3 lookups instead
        // of 1000 remove calls.
        if ((collection instanceof Set) && collection.size() > removableCollection.size()) {
            Iterator it = removableCollection.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    z = true;
                }
            }
            return z;
        }
        Iterator it2 = collection.iterator();
        while (it2.hasNext()) {
            z |= removableCollection.remove(it2.next());
        }
        return z;
    }
}
