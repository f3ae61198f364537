/*
 * Chains two substitutions so they act as one: lookups try first and fall back to second,
 * transformations run through first and then second, and each approximation flag is on when either
 * part has it on. Both fields must be set before any method runs.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CompositeTypeSubstitution extends NameValue {
    public NameValue first;
    public NameValue second;

    public static final CompositeTypeSubstitutionCompanion Companion = new CompositeTypeSubstitutionCompanion();

    @Override
    public final boolean approximateCapturedTypes() {
        return this.first.approximateCapturedTypes() || this.second.approximateCapturedTypes();
    }

    @Override
    public final boolean approximateContravariantCapturedTypes() {
        return this.first.approximateContravariantCapturedTypes() || this.second.approximateContravariantCapturedTypes();
    }

    @Override
    public final TypeArgument get(TypeDescriptor key) {
        // A null from first counts as no mapping, so second is asked; a non-null result from first
        // wins even when second also maps the key.
        TypeArgument res = this.first.get(key);
        return res != null ? res : this.second.get(key);
    }

    @Override
    public final Annotations filterAnnotations(Annotations annotations) {
        // getClass() is called only to throw NullPointerException on a null argument before either
        // part sees it.
        annotations.getClass();
        return this.second.filterAnnotations(this.first.filterAnnotations(annotations));
    }

    @Override
    public final TypeDescriptor prepareTopLevelType(TypeDescriptor type, Variance variance) {
        type.getClass();
        variance.getClass();
        // Order matters: second receives the type already prepared by first, with the same
        // variance.
        return this.second.prepareTopLevelType(this.first.prepareTopLevelType(type, variance), variance);
    }
}
