/*
 * Looks up protobuf classes by reflection once, at class load, so the class and schema fields end
 * up null when those classes cannot be loaded, instead of the load failing.
 */
package unnamed;

public abstract class ProtoSchemas
{
    public static final Class protoMessageClass;
    public static final UnknownFieldSchema liteSchema;
    public static final UnknownFieldSchema fullSchema;
    public static final com.google.android.gms.internal.auth.h emptyRegistry;

    /**
     * True for the same reference or two nulls; otherwise the first argument's equals decides.
     */
    public static boolean safeEquals(final Object o, final Object o2) {
        return o == o2 || (o != null && o.equals(o2));
    }

    /**
     * Returns null both when the schema class cannot be found and when its boolean constructor
     * cannot be invoked, so callers must handle null.
     */
    public static UnknownFieldSchema createUnknownFieldSetSchema(final boolean b) {
        Class<?> forName = null;
        try {
            forName = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
        }
        catch (Throwable t) {}
        if (forName != null) {
            try {
                return (UnknownFieldSchema)forName.getConstructor(Boolean.TYPE).newInstance(b);
            }
            catch (Throwable t2) {
                return null;
            }
        }
        return null;
    }

    static {
        Class<?> forName = null;
        try {
            forName = Class.forName("com.google.protobuf.GeneratedMessage");
        }
        catch (Throwable t) {}
        protoMessageClass = forName;
        liteSchema = createUnknownFieldSetSchema(false);
        fullSchema = createUnknownFieldSetSchema(true);
        emptyRegistry = new com.google.android.gms.internal.auth.h();
    }
}
