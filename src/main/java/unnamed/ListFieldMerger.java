/*
 * Merges and freezes list-typed message fields that are reached by raw offset through UnsafeUtil.
 * mergeList first makes the destination list writable, picking the replacement type from the list
 * it finds, and then appends the source elements. makeImmutable later swaps or freezes the list so
 * it can no longer be changed through the field.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends FieldMergeSchema {

    /**
     * Class of the JDK's unmodifiable wrapper. It marks lists that must be copied before they are
     * written and that need no further wrapping when frozen.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ListFieldMerger() {
        super(null);
    }

    @Override
    public final void mergeList(long offset, Object dest, Object src) {
        List source = (List) UnsafeUtil.getObject(offset,src);
        int srcSize = source.size();
        List target = (List) UnsafeUtil.getObject(offset,dest);
        // An empty destination is replaced by a new list of the same family, sized for the source:
        // a lazy list, a mutable copy of a proto list, or a plain ArrayList.
        if (target.isEmpty()) {
            if (target instanceof LazyList2) {
                target = new LazyArrayList(srcSize);
            } else if (target instanceof ProtoList && target instanceof ProtoMutableList) {
                target = ((ProtoMutableList)target).mutableCopyWithCapacity(srcSize);
            } else {
                target = new ArrayList(srcSize);
            }
            UnsafeUtil.putObject(offset,dest,target);
        } else if (unmodifiableListClass.isAssignableFrom(target.getClass())) {
            ArrayList arrayList = new ArrayList(target.size() + srcSize);
            arrayList.addAll(target);
            UnsafeUtil.putObject(offset,dest,arrayList);
            target = arrayList;
        } else if (target instanceof LazyListWrapper) {
            LazyArrayList lazyArrayList = new LazyArrayList(((LazyListWrapper)target).list.size() + srcSize);
            lazyArrayList.addAll((LazyListWrapper)target);
            UnsafeUtil.putObject(offset,dest,lazyArrayList);
            target = lazyArrayList;
        } else if (target instanceof ProtoList && target instanceof ProtoMutableList) {
            ProtoMutableList protoList = (ProtoMutableList)target;
            if (!protoList.isModifiable()) {
                target = protoList.mutableCopyWithCapacity(target.size() + srcSize);
                UnsafeUtil.putObject(offset,dest,target);
            }
        }
        int i = target.size();
        int j = source.size();
        // Appends only when both lists have elements; for example, 2 existing elements plus 3
        // source elements leave a 5-element list.
        if (i > 0 && j > 0) {
            target.addAll(source);
        }
        // If the destination had no elements, the field is pointed at the source list object
        // itself rather than at the new list, so both messages then refer to the same list.
        UnsafeUtil.putObject(offset,dest,i > 0 ? target : source);
    }

    @Override
    public final void makeImmutable(long offset, Object msg) {
        List list = (List) UnsafeUtil.getObject(offset,msg);
        if (list instanceof LazyList2) {
            list = ((LazyList2)list).getUnmodifiableView();
        } else if (!unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // Proto lists are frozen in place and the field keeps the same object, so nothing is
            // written back.
            if (list instanceof ProtoList && list instanceof ProtoMutableList) {
                ProtoMutableList protoList = (ProtoMutableList)list;
                if (protoList.isModifiable())
                    protoList.makeImmutable();
                return;
            }
            list = Collections.unmodifiableList(list);
        } else {
            return;
        }
        UnsafeUtil.putObject(offset,msg,list);
    }
}
