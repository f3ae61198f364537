/*
 * Wraps a reflection Type that names a classifier, and the constructor picks the element
 * describing it: a Class, or a ParameterizedType's raw class, goes into an instance of structure
 * class a, a TypeVariable into a TypeParameterElement, and any other type fails. getArguments
 * turns the type's arguments into wrapped types through JavaTypeFactory. getArgument always
 * returns null and getAnnotations is always empty.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class JavaClassifierType extends JavaTypeBase {
    public final Type javaType;
    public final ClassifierElement classifier;

    public JavaClassifierType(Type javaType) {
        super();
        this.javaType = javaType;
        if (javaType instanceof Class) {
            Class<?> type = (Class) javaType;
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a result = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a();
            result.a_3 = type;
            this.classifier = result;
            return;
        }
        if (javaType instanceof TypeVariable) {
            TypeVariable<?> typeParameter = (TypeVariable) javaType;
            TypeParameterElement result2 = new TypeParameterElement();
            result2.typeVariable = typeParameter;
            this.classifier = result2;
            return;
        }
        if (javaType instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) javaType).getRawType();
            // Dereferences rawType so a null raw type throws here.
            rawType.getClass();
            // Assumes the raw type is a Class; anything else throws ClassCastException.
            Class<?> result3 = (Class) rawType;
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a result4 = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a();
            result4.a_3 = result3;
            this.classifier = result4;
            return;
        }
        // Reached for wildcard and generic array types, e.g. List<?>[].
        ErrorHelper.fail("Not a classifier type (", javaType.getClass(), "): ", javaType);
        // fail() always throws
        throw null;
    }


    @Override
    public final Type getJavaType() {
        return this.javaType;
    }


    @Override
    public final ArgumentElement getArgument(DomainName typeParameter) {
        return null;
    }

    public final ArrayList getArguments() {
        Iterable parameterizedType = (Iterable) ClassReflection.typeArgumentsOf(this.javaType);
        ArrayList result = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, parameterizedType));
        for (Type parameter : (Iterable<Type>) parameterizedType) {
            result.add(JavaTypeFactory.create(parameter));
        }
        return result;
    }

    /**
     * Only a bare Class with declared type parameters counts: List.class gives true, while
     * List<String>, seen as a ParameterizedType, or a type variable gives false.
     */
    public final boolean isParameterized() {
        Type type = this.javaType;
        if (type instanceof Class) {
            TypeVariable[] typeParameters = ((Class<?>) type).getTypeParameters();
            return typeParameters.length != 0;
        }
        return false;
    }


    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
