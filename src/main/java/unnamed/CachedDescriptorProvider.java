/*
 * Resolves a class descriptor by packing a class key and its referencing class data into a request
 * object and passing that request to the descriptor cache function.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class CachedDescriptorProvider {
    public static final CachedDescriptorProviderCompanion Companion = new CachedDescriptorProviderCompanion();
    public static final Set SPECIAL_NAMES;
    public ModuleComponents moduleData;
    public kotlin.reflect.jvm.internal.impl.storage.b descriptorCache;

    public final ClassDescriptorBase getDescriptor(ClassKey classId, ClassDataHolder referencing) {
        // A null class key fails here with NullPointerException, before any cache work.
        classId.getClass();
        kotlin.reflect.jvm.internal.impl.storage.b descriptorCache = this.descriptorCache;
        ClassKeyRequest request = new ClassKeyRequest();
        request.classId = classId;
        request.classData = referencing;
        // The fence publishes both request fields before the request reaches the cache.
        VarHandle.storeStoreFence();
        return (ClassDescriptorBase) descriptorCache.invoke(request);
    }

    static {
        ClassKeyFactory factory = ClassKey.Companion;
        QualifiedName name = BuiltInNames.specialName.toSafe();
        factory.getClass();
        // SPECIAL_NAMES holds a single top-level key built from the built-in special name.
        SPECIAL_NAMES = Field224Ops.setOf(ClassKeyFactory.topLevel(name));
    }
}
