/*
 * Helpers that test a descriptor's name against the SpecialNames set and, on a match, search from
 * that descriptor with an override filter.
 */
package unnamed;

public abstract class DescriptorUtils extends SpecialNames {

    public static final int DEFAULT_FLAG = 0;

    public static final ClassDescriptor findVisibleDescriptor(ClassDescriptor descriptor) {
        // Names outside the set return null without running the search.
        if (isAllowedName(((NamedDescriptor) descriptor).getName())) {
            return (ClassDescriptor) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(descriptor, DescriptorPredicates.OVERRIDE_FILTER);
        }
        return null;
    }

    public static boolean isAllowedName(Name name) {
        SpecialNames.Companion.getClass();
        return SpecialNames.NAMES.contains(name);
    }
}
