/*
 * Answers JavaTypeBase's type queries straight from two public fields: type as the reflective
 * Type, annotations as the annotation collection.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class JavaTypeInfo extends JavaTypeBase {
    public Class type;
    public EmptyList annotations;

    @Override
    public final Type getType() {
        return type;
    }

    @Override
    public final Collection getAnnotations() {
        return annotations;
    }
}
