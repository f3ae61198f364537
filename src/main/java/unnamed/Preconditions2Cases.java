// Library-internal statics moved out of unnamed.Preconditions2: kotlin-reflect descriptor lookups (findPropertyByName, resolveOverrides*: Name, MemberScope2, OverridingCollector) and requireNonNullValue (RequiredValue), which nothing calls; they stay out of the build (README). The class's precondition helpers stay.
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

// was: public abstract class Preconditions2 {
final class Preconditions2Cases {
    /**
     * The argument is only dereferenced, so a null one fails with NullPointerException; nothing
     * else is done with it.
     */
    public static void requireNonNullValue(RequiredValue extract) {
        extract.getClass();
    }

    /**
     * Finds a property called name in the member scope of the descriptor's single supertype; each
     * null argument is passed to throwNullArgument with its own index (19 or 20), and the throw
     * null after it ends that branch even if the call returned.
     */
    public static PropertyDescriptor findPropertyByName(Name name, ClassDescriptorBase descriptor) {
        if (name == null) {
            throwNullArgument(19);
            throw null;
        }
        if (descriptor == null) {
            throwNullArgument(20);
            throw null;
        }
        Collection supertypes = descriptor.getAllSupertypes();
        // With zero supertypes or several of them there is no single scope to search, so null is
        // returned.
        if (supertypes.size() != 1) {
            return null;
        }
        // The scope's descriptors are cast to a list of PropertyDescriptor and scanned in order,
        // so the first match wins; if two entries are named x, the earlier one is returned.
        for (PropertyDescriptor property : (List<PropertyDescriptor>) ((MemberScope2) supertypes.iterator().next()).getDescriptors()) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        return null;
    }

    /**
     * Returns a fresh insertion-ordered set after handing overridingUtil.h an OverridingCollector
     * that holds that set, the error reporter and the static flag; null arguments are reported
     * with indices 12 to 17.
     */
    public static LinkedHashSet resolveOverridesInternal(Name name, Collection membersFromSupertypes, Collection membersFromCurrent, ClassDescriptorBase classDescriptorBase, ErrorReporter errorReporter, OverridingUtil overridingUtil, boolean isStatic) {
        if (name == null) {
            throwNullArgument(12);
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwNullArgument(13);
            throw null;
        }
        if (membersFromCurrent == null) {
            throwNullArgument(14);
            throw null;
        }
        if (classDescriptorBase == null) {
            throwNullArgument(15);
            throw null;
        }
        if (errorReporter == null) {
            throwNullArgument(16);
            throw null;
        }
        if (overridingUtil == null) {
            throwNullArgument(17);
            throw null;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        OverridingCollector overridingCollector = new OverridingCollector();
        overridingCollector.errorReporter = errorReporter;
        overridingCollector.result = linkedHashSet;
        overridingCollector.isStatic = isStatic;
        // The fence keeps the three field writes ahead of the call that receives the collector, so
        // that call never sees it half-initialised.
        VarHandle.storeStoreFence();
        overridingUtil.h(name, membersFromSupertypes, membersFromCurrent, classDescriptorBase, overridingCollector);
        return linkedHashSet;
    }

    /**
     * Non-static entry point: abstractCollection becomes membersFromSupertypes and collection
     * becomes membersFromCurrent, with isStatic false; its null checks use indices 0, 2, 3, 4 and
     * 5.
     */
    public static LinkedHashSet resolveOverridesForNonStatic(ErrorReporter errorReporter, ClassDescriptorBase classDescriptorBase, Name name, OverridingUtil overridingUtil, AbstractCollection abstractCollection, Collection collection) {
        if (name == null) {
            throwNullArgument(0);
            throw null;
        }
        if (collection == null) {
            throwNullArgument(2);
            throw null;
        }
        if (classDescriptorBase == null) {
            throwNullArgument(3);
            throw null;
        }
        if (errorReporter == null) {
            throwNullArgument(4);
            throw null;
        }
        if (overridingUtil != null) {
            return resolveOverridesInternal(name, abstractCollection, collection, classDescriptorBase, errorReporter, overridingUtil, false);
        }
        throwNullArgument(5);
        throw null;
    }

    /**
     * Static entry point: the same kind of checks, with indices 6, 7, 9, 10 and 11, but here
     * collection becomes membersFromSupertypes and abstractCollection becomes membersFromCurrent,
     * with isStatic true.
     */
    public static LinkedHashSet resolveOverridesForStatic(ErrorReporter errorReporter, ClassDescriptorBase classDescriptorBase, Name name, OverridingUtil overridingUtil, AbstractCollection abstractCollection, Collection collection) {
        if (name == null) {
            throwNullArgument(6);
            throw null;
        }
        if (collection == null) {
            throwNullArgument(7);
            throw null;
        }
        if (classDescriptorBase == null) {
            throwNullArgument(9);
            throw null;
        }
        if (errorReporter == null) {
            throwNullArgument(10);
            throw null;
        }
        if (overridingUtil != null) {
            return resolveOverridesInternal(name, collection, abstractCollection, classDescriptorBase, errorReporter, overridingUtil, true);
        }
        throwNullArgument(11);
        throw null;
    }
}
