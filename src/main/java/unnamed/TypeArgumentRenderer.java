/*
 * Function that, depending on kind, renders either a type argument (kind 0) or a plain type (any
 * other kind) through the shared renderer.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.functions.Function1;

public final class TypeArgumentRenderer implements Function1 {
    public final int kind;
    public TypeRenderer renderer;

    public TypeArgumentRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        String result;
        switch(this.kind) {
            case 0: {
                TypeArgument argument = (TypeArgument)arg;
                if(argument.isStarProjection()) {
                    // A star projection renders as "*" alone, without rendering its type.
                    return "*";
                }
                TypeDescriptor type = argument.getType();
                String s = this.renderer.renderType(type);
                if(argument.getProjectionKind() != Variance.INVARIANT) {
                    // A non-invariant projection gets the variance's string form and a space in
                    // front, e.g. a variance printing as out before String gives "out String".
                    s = argument.getProjectionKind() + " " + s;
                }
                return s;
            }
            default: {
                result = this.renderer.renderType(((TypeDescriptor)arg));
            }
        }
        return result;
    }
}
