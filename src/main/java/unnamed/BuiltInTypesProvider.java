/*
 * Lazily computes built-in type data for a descriptor owner, with the branch picked by the kind
 * fixed at construction. Kind 0 returns a list of four numeric classes, each looked up by name in
 * the owner's built-ins module. Any other kind walks every PrimitiveType, resolves its class and
 * its array class by name to default types, and returns a PrimitiveTypeMaps that holds both lookup
 * directions. descriptorSource must be assigned before invoke is called, or the first dereference
 * throws NullPointerException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.jvm.functions.Function0;

public final class BuiltInTypesProvider implements Function0 {
    public ScopeOwner descriptorSource;
    public final int kind;

    public BuiltInTypesProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The list order follows the four BuiltInNames constants, and Arrays.asList gives
                // a fixed-size list backed by this array.
                ClassHandle[] numericClasses = new ClassHandle[4];
                numericClasses[0] = descriptorSource.builtInsModule().findClassByName(BuiltInNames.firstNumberClass);
                numericClasses[1] = descriptorSource.builtInsModule().findClassByName(BuiltInNames.secondNumberClass);
                numericClasses[2] = descriptorSource.builtInsModule().findClassByName(BuiltInNames.thirdNumberClass);
                numericClasses[3] = descriptorSource.builtInsModule().findClassByName(BuiltInNames.fourthNumberClass);
                return Arrays.asList(numericClasses);
            }
            default: {
                ScopeOwner descriptorOwner = descriptorSource;

                EnumMap primitiveTypes = new EnumMap(PrimitiveType.class);

                HashMap types = new HashMap();
                HashMap arrays = new HashMap();

                for (PrimitiveType type : PrimitiveType.values()) {
                    String s = type.typeName.asString();
                    // A null name is reported with code 47, and if reportNull returns, throw null
                    // raises NullPointerException, so partial maps are never returned.
                    if (s == null) {
                        ScopeOwner.reportNull(47);
                        throw null;
                    }
                    SimpleTypeRef simpleType = descriptorOwner.findClass(s).defaultType();
                    if (simpleType == null) {
                        ScopeOwner.reportNull(48);
                        throw null;
                    }
                    String s2 = type.arrayTypeName.asString();
                    if (s2 == null) {
                        ScopeOwner.reportNull(47);
                        throw null;
                    }
                    SimpleTypeRef arrayType = descriptorOwner.findClass(s2).defaultType();
                    if (arrayType == null) {
                        ScopeOwner.reportNull(48);
                        throw null;
                    }

                    // primitiveMap keys each PrimitiveType to its array type, and reverseMap keys
                    // each array type back to its element type. For example, the array type for
                    // INT maps back to INT's default type.
                    primitiveTypes.put(type, arrayType);
                    types.put(simpleType, arrayType);
                    arrays.put(arrayType, simpleType);
                }

                PrimitiveTypeMaps provider = new PrimitiveTypeMaps();
                provider.primitiveMap = primitiveTypes;
                provider.reverseMap = arrays;
                // The store-store fence orders the field writes above before the reference is
                // returned, so a thread that receives the object through a racy publish sees both
                // maps set.
                VarHandle.storeStoreFence();
                return provider;
            }
        }
    }
}
