/*
 * Works over lists of ReactionItem. getIdsAfterMessage finds the item with the given ID and takes
 * its time as a reference. It then collects the IDs of items at or after that time that were not
 * sent by the current user and are not attachment or file content, ordered by a MessageComparator.
 * logFirstNullIndex scans a prefix of an array and reports the first null slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class MessageListUtils {

    public static final int START_INDEX = 0;

    public static final List getIdsAfterMessage(final List $this$getIdsAfterMessage, String currentUserId, String messageId) {
        Object obj;
        final List list = $this$getIdsAfterMessage;
        // A null messageId, an ID not found in the list, or a matched item with no time all
        // produce the empty list.
        if (messageId != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // The search stops at the first match, so when IDs repeat, the earliest matching
                // item in list order sets the reference time.
                if (TextUtils2.safeEquals(((ReactionItem) obj).id, messageId)) {
                    break;
                }
            }
            ReactionItem reactionItem = (ReactionItem) obj;
            Long timestamp = null;
            if (reactionItem != null) {
                timestamp = reactionItem.time;
            }
            if (timestamp != null) {
                final long referenceMessageTime = timestamp.longValue();
                final ArrayList arrayList = new ArrayList();
                for (Object next : $this$getIdsAfterMessage) {
                    ReactionItem item = (ReactionItem) next;
                    // The test is >=, so the referenced message itself is kept unless the current
                    // user sent it, and items without a time are dropped. For example, with
                    // reference time 100, other users' items at 100 and 150 stay and one at 90 is
                    // left out.
                    if (item.time != null && item.time >= referenceMessageTime && !TextUtils2.safeEquals(item.senderId, currentUserId)) {
                        if (!(item.content instanceof AttachmentContent) && !(item.content instanceof FileContent)) {
                            arrayList.add(next);
                        }
                    }
                }
                Iterable<ReactionItem> sorted = (Iterable<ReactionItem>) CollectionsKt.sortedWith(arrayList, new MessageComparator(2));
                // The ID list is presized from the sorted collection through
                // collectionSizeOrDefault before the IDs are copied in sorted order.
                ArrayList arrayList2 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, sorted));
                for (ReactionItem item : sorted) {
                    arrayList2.add(item.id);
                }
                return arrayList2;
            }
        }
        return EmptyList.INSTANCE;
    }

    public static void logFirstNullIndex(int length, Object[] array) {
        // Only the first length slots are checked, so length must not exceed the array's size. The
        // loop breaks after the first report, so later nulls are not reported.
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                org.json.JsonErrors.reportNullElement(BuilderUtils.concatIntString(i, "at index "));
                break;
            }
        }
    }
}
