/*
 * Resolves a serial element name to its index in a descriptor for a JsonFormat. elementIndex first
 * asks the descriptor directly. When that gives -3, the unknown-name value, it falls back to a
 * name-to-index map that a DispatchLambda builds, cached per descriptor in the format's schema
 * cache under LOOKUP_CACHE. elementIndexOrThrow turns -3 into a SerializationException, and
 * hasRequiredAnnotation scans the descriptor's annotations for a RequiredMarker.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SerialNameLookup {
    /**
     * Key object for the cached name map; one instance serves every descriptor and format.
     */
    public static final SharedCache LOOKUP_CACHE = new SharedCache(18);

    public static final int elementIndex(SerialDescriptor descriptor, JsonFormat decoder, String name) {
        Object value;
        descriptor.getClass();
        decoder.getClass();
        name.getClass();
        validateDescriptor(decoder, descriptor);
        int index = descriptor.getElementIndex(name);
        if (index != -3) {
            return index;
        }
        SchemaCache schemaCache = decoder.schemaCache;
        DispatchLambda buildNameMap = new DispatchLambda(4);
        buildNameMap.descriptor = descriptor;
        buildNameMap.format = decoder;
        VarHandle.storeStoreFence();
        schemaCache.getClass();
        // The cache has two levels: descriptor to a ConcurrentHashMap, then LOOKUP_CACHE to the
        // built name map.
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) schemaCache.cache;
        Map map = (Map) concurrentHashMap.get(descriptor);
        SharedCache key = LOOKUP_CACHE;
        Object obj = map != null ? map.get(key) : null;
        if (obj == null) {
            // The map is built only on a cache miss, so later lookups for the same descriptor
            // reuse it.
            value = buildNameMap.invoke();
            Object descriptorMap = concurrentHashMap.get(descriptor);
            if (descriptorMap == null) {
                descriptorMap = new ConcurrentHashMap(2);
                concurrentHashMap.put(descriptor, descriptorMap);
            }
            ((Map) descriptorMap).put(key, value);
        } else {
            value = obj;
        }
        // A name missing from the fallback map also gives -3.
        Integer num = (Integer) ((Map) value).get(name);
        if (num != null) {
            return num.intValue();
        }
        return -3;
    }

    public static final int elementIndexOrThrow(SerialDescriptor descriptor, JsonFormat decoder, String name, String suffix) {
        descriptor.getClass();
        decoder.getClass();
        name.getClass();
        int iElementIndex = elementIndex(descriptor, decoder, name);
        if (iElementIndex != -3) {
            return iElementIndex;
        }
        // Example: serial name Foo, name bar and an empty suffix produce "Foo does not contain
        // element with name 'bar'".
        throw new SerializationException(descriptor.getSerialName() + " does not contain element with name '" + name + "'" + suffix);
    }

    public static final boolean hasRequiredAnnotation(JsonFormat format, SerialDescriptor serialDescriptor) {
        Object next;
        serialDescriptor.getClass();
        format.getClass();
        Iterable iterable = (Iterable) serialDescriptor.getAnnotations();
        // An empty collection returns false at once; otherwise the loop returns true at the first
        // RequiredMarker, and false when the iterator runs out.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        do {
            if (it.hasNext()) {
                next = it.next();
            } else {
                return false;
            }
        } while (!(((Annotation) next) instanceof RequiredMarker));
        return true;
    }

    public static final void validateDescriptor(JsonFormat format, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        format.getClass();
        TextUtils2.safeEquals(serialDescriptor.h(), DescriptorKinds.DEFAULT_KIND);
    }
}
