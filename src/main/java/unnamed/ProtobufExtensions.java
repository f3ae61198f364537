/*
 * Sets up two extension schemas when the class loads. The default one is always created; the full
 * one is loaded by reflection from com.google.protobuf.ExtensionSchemaFull and stays null if that
 * class is absent or cannot be constructed.
 */
package unnamed;

public abstract class ProtobufExtensions
{
    public static final com.google.android.gms.internal.vision.a0 DEFAULT_SCHEMA;

    public static final ExtensionSchema FULL_SCHEMA;

    static {
        DEFAULT_SCHEMA = new com.google.android.gms.internal.vision.a0();
        ExtensionSchema lite = null;
        try {
            Class cls = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            lite = (ExtensionSchema) cls.getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
        }
        catch (Exception ignore) {
            // Ignore
        }
        FULL_SCHEMA = lite;

    }
}
