/*
 * Produces an empty EnumMap when kind is nonzero and an empty EnumSet when it is zero, using the
 * first type argument of the stored type. A type that is not parameterized, or whose first
 * argument is not a plain Class, raises JsonIOException.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory
implements ValueFactory {
    /**
     * Must be assigned before create; a null value fails the instanceof test and throws.
     */
    public Type type;
    public final int kind;

    public EnumCollectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        Type type = this.type;
        if (this.kind != 0) {
            if (!(type instanceof ParameterizedType)) {
                throw new JsonIOException("Invalid EnumMap type: " + type);
            }
            // For EnumMap<Color, String> this is Color, the key enum; a wildcard or type variable
            // is not a Class and is rejected.
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return new EnumMap<>((Class) elementType);
            }
            throw new JsonIOException("Invalid EnumMap type: " + type);
        }
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type);
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }
}
