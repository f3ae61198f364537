/*
 * Wraps one ArrayList that serves either as a builder, where a single argument can be spread into
 * many elements, or as a registry read by two lookups. findConverter casts each element to
 * EncoderEntry and findCompatibleTypes casts each to ComponentBinding, so one instance should hold
 * only one kind of element. Both lookups lock the instance; add and addSpread take no lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class SpreadArrayList {
    public ArrayList items;

    public SpreadArrayList(int capacity) {
        items = new ArrayList(capacity);
    }

    public void add(Object value) {
        items.add(value);
    }

    public void addSpread(Object value) {
        ArrayList items = this.items;
        // A null value adds nothing, and neither does an empty array. Arrays, Collections, other
        // Iterables and Iterators add each of their elements in order.
        if (value != null) {
            if (value instanceof Object[]) {
                Object[] array = (Object[]) value;
                if (array.length > 0) {
                    items.ensureCapacity(items.size() + array.length);
                    Collections.addAll(items, array);
                    return;
                }
            } else {
                if (value instanceof Collection) {
                    items.addAll((Collection) value);
                    return;
                }
                if (value instanceof Iterable) {
                    for (Object element : (Iterable) value) {
                        items.add(element);
                    }
                } else {
                    if (!(value instanceof Iterator)) {
                        // Any other value type is passed to IllegalStateHelper.fail together with
                        // its class.
                        IllegalStateHelper.fail(value.getClass(), "Don't know how to spread ");
                        return;
                    }
                    Iterator iterator = (Iterator) value;
                    while (iterator.hasNext()) {
                        items.add(iterator.next());
                    }
                }
            }
        }
    }

    public EncodeStrategyProvider findConverter(Class type) {
        synchronized (this) {
            int size = items.size();
            // The first match in insertion order wins: with entries for Object and then String,
            // looking up String returns Object's provider.
            for (int index = 0; index < size; index++) {
                EncoderEntry entry = (EncoderEntry) items.get(index);
                if (entry.type.isAssignableFrom(type)) {
                    return entry.provider;
                }
            }
            return null;
        }
    }

    public synchronized ArrayList findCompatibleTypes(Class type, Class supertype) {
        ArrayList list = new ArrayList();
        // If the requested type already fits supertype, the result is just [supertype] and no
        // binding is checked.
        if (supertype.isAssignableFrom(type)) {
            list.add(supertype);
            return list;
        }
        Iterator iterator = items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ComponentBinding binding = (ComponentBinding) iterator.next();
            // Adds each compatible presenter class once, in list order; the contains check is a
            // linear scan for every element.
            if (binding.viewClass.isAssignableFrom(type) && supertype.isAssignableFrom(binding.presenterClass) && !list.contains(binding.presenterClass)) {
                list.add(binding.presenterClass);
            }
        }
        return list;
    }

    public SpreadArrayList() {
    }
}
