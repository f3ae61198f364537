/*
 * Given a module, answers with that module's built-in INT primitive type; the constructor's int is
 * only handed on to TypeProviderBase.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class IntPrimitiveTypeProvider extends TypeProviderBase {
    public IntPrimitiveTypeProvider(int i) {
        super(i);
    }

    @Override
    public final TypeDescriptor resolveType(ModuleProvider moduleDescriptor) {
        moduleDescriptor.getClass();
        return moduleDescriptor.getBuiltIns().getPrimitiveType(PrimitiveType.INT);
    }
}
