/*
 * Returns one of two values taken from builtinsHolder, with caseIndex fixed at construction
 * choosing which. Index 0 builds an annotation set holding one deprecation entry at WARNING level,
 * with the given message and an empty replacement. Any other index returns e() called on
 * holder.a_3.e. builtinsHolder must be assigned before invoke, since both branches dereference it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class DeprecationWarningProvider implements Function0 {
    public final int caseIndex;
    public kotlin.reflect.jvm.internal.impl.builtins.jvm.b builtinsHolder;

    public DeprecationWarningProvider(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.impl.builtins.jvm.b holder = this.builtinsHolder;
        switch (this.caseIndex) {
            case 0:
                AnnotationEntry warning = DeprecationAnnotations.createDeprecated(holder.a_3.e, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING");
                AnnotationSetCompanion factory = AnnotationSet.Companion;
                List listOf = CollectionUtilsKt.listOf(warning);
                // getClass on the companion serves only as a null check before the static create
                // call.
                factory.getClass();
                return AnnotationSetCompanion.create(listOf);
            default:
                return holder.a_3.e.e();
        }
    }
}
