/*
 * Models a captured type's constructor around a type projection. Supertypes come from the
 * projection: an out-projection yields its own type as the single supertype, and any other
 * variance yields the nullable Any type from the built-ins. The built-ins are in turn read from
 * the projected type's constructor. The class has no declaration descriptor and no parameters, and
 * it reports itself as not denotable.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CapturedTypeConstructor implements CapturedTypeConstructorApi {

    public CapturedConstructorRef typeParameter;
    public TypeProjectionRef projection;

    @Override // unnamed.CapturedTypeConstructorApi
    public final TypeProjectionRef getProjection() {
        return this.projection;
    }

    @Override // unnamed.CapturedTypeConstructorApi
    public final ClassDescriptor2 getDeclarationDescriptor() {
        return null;
    }

    @Override // unnamed.CapturedTypeConstructorApi
    public final Collection getSupertypes() {
        TypeRef type;
        TypeProjectionRef projection = this.projection;
        // For example, out String gives a list holding String, while in String or a plain String
        // gives a list holding Any?.
        if (projection.getProjectionKind() == Variance.OUT_VARIANCE) {
            type = projection.getType();
        } else {
            type = getBuiltIns().nullableAnyType();
        }
        return (Collection) CollectionUtilsKt.listOfElement(type);
    }

    @Override // unnamed.CapturedTypeConstructorApi
    public final ScopeOwner getBuiltIns() {
        return this.projection.getType().getConstructor().getBuiltIns();
    }

    @Override // unnamed.CapturedTypeConstructorApi
    public final boolean isDenotable() {
        return false;
    }

    @Override // unnamed.CapturedTypeConstructorApi
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ')';
    }
}
