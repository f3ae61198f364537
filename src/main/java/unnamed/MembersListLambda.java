/*
 * Fills a lazy list when invoked with a LazyItemHolder, choosing the layout by the tag fixed at
 * construction. Tag 0 adds a members_header item and then the items sorted by a comparator; any
 * other tag adds the items in their given order with no header. The fields must be set before
 * invoke. header must be a MutableState for tag 0 but a List otherwise, or the cast fails. Both
 * branches return Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;

public final class MembersListLambda implements Function1 {
    public final int tag;
    public List items;
    public int count;
    public AvatarLoader itemKeyFn;
    public Function1 itemContentFn;
    public MutableState modifier;
    public Object header;

    public MembersListLambda(int i) {
        this.tag = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                List items = this.items;
                MutableState modifier = this.modifier;
                MutableState header = (MutableState) this.header;
                int count = this.count;
                AvatarLoader itemKeyFn = this.itemKeyFn;
                Function1 itemContentFn = this.itemContentFn;
                LazyItemHolder lazyItemHolder = (LazyItemHolder) obj;
                // The header row receives the modifier state, the header state and the count.
                HeaderContentLambda headerContent = new HeaderContentLambda(1);
                headerContent.modifier = modifier;
                headerContent.header = header;
                headerContent.count = count;
                // Orders the field writes above before the store that hands the lambda on to the
                // composable.
                VarHandle.storeStoreFence();
                LazyItemHolder.item(lazyItemHolder, "members_header", ComposableLambdaKt.composableLambdaInstance(1279561097, true, headerContent));
                // sortedWith returns a new list, so items keeps its order and is still passed to
                // the row as allItems.
                List sorted = CollectionsKt.sortedWith((Iterable) items, new SortComparator(23));
                ItemKeyLambda keyLambda = new ItemKeyLambda(28);
                // The key, content-type and row lambdas all read the sorted list, so item
                // positions and keys agree.
                int size = sorted.size();
                ItemAtLambda keyAt = new ItemAtLambda(2);
                keyAt.function = keyLambda;
                keyAt.list = sorted;
                VarHandle.storeStoreFence();
                ListItemLambda contentType = new ListItemLambda(19);
                contentType.list = sorted;
                VarHandle.storeStoreFence();
                MemberRowLambda row = new MemberRowLambda(1);
                row.items = sorted;
                row.itemKeyFn = itemKeyFn;
                row.itemContentFn = itemContentFn;
                row.allItems = items;
                row.header = header;
                VarHandle.storeStoreFence();
                lazyItemHolder.items(size, keyAt, contentType, ComposableLambdaKt.composableLambdaInstance(2039820996, true, row));
                return unit;
            }
            default: {
                List items = this.items;
                List header = (List) this.header;
                int count = this.count;
                AvatarLoader itemKeyFn = this.itemKeyFn;
                Function1 itemContentFn = this.itemContentFn;
                MutableState modifier = this.modifier;
                LazyItemHolder lazyItemHolder = (LazyItemHolder) obj;
                // No sorting happens here: keys, content types and rows index items directly.
                MemberKeyLambda keyLambda = new MemberKeyLambda(15);
                int size = items.size();
                ItemAtLambda keyAt = new ItemAtLambda(12);
                keyAt.function = keyLambda;
                keyAt.list = items;
                VarHandle.storeStoreFence();
                ListItemLambda contentType = new ListItemLambda(28);
                contentType.list = items;
                VarHandle.storeStoreFence();
                MemberItemLambda item = new MemberItemLambda();
                item.items = items;
                item.header = header;
                item.count = count;
                item.itemKeyFn = itemKeyFn;
                item.itemContentFn = itemContentFn;
                // In this branch items and allItems get the same list, unlike tag 0, where items
                // is the sorted copy.
                item.allItems = items;
                item.modifier = modifier;
                VarHandle.storeStoreFence();
                // Uses the same composable key as the tag 0 row lambda.
                lazyItemHolder.items(size, keyAt, contentType, ComposableLambdaKt.composableLambdaInstance(2039820996, true, item));
                return unit;
            }
        }
    }
}
