/*
 * A Gson type adapter factory whose kind picks the matching rule. Kind 0 returns the stored
 * adapter for an exact raw class, kind 1 builds a hierarchy adapter for any subclass of the stored
 * class, and other kinds return the stored adapter for an equal type token. Each kind returns null
 * when the request does not match.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TypeAdapterFactory implements TypeFactory {
    /**
     * Holds a Class for kinds 0 and 1, which create and toString cast it to; for other kinds it is
     * compared with equals against the requested TypeToken.
     */
    public Object type;
    public TypeAdapter adapter;
    public final int kind;

    public TypeAdapterFactory(final int i) {
        super();
        this.kind = i;
    }

    @Override
    public final TypeAdapter create(final gson gson, final TypeToken typeToken) {
        final int kind = this.kind;
        final TypeAdapter typeAdapter = null;
        switch (kind) {
            // exact raw class match
            case 0: {
                TypeAdapter create2;
                if (typeToken.getRawType() == this.type) {
                    create2 = this.adapter;
                } else {
                    create2 = null;
                }
                return create2;
            }
            // any subclass of the registered class
            case 1: {
                final Class<?> clazz = typeToken.getRawType();
                TypeAdapter create3 = typeAdapter;
                if (((Class) this.type).isAssignableFrom(clazz)) {
                    // A fresh adapter is made for each matching request, holding this factory and
                    // the concrete raw class; for example, a request for ArrayList against a List
                    // registration.
                    final HierarchyTypeAdapter hierarchyAdapter = new HierarchyTypeAdapter(1);
                    hierarchyAdapter.factory = (Object)this;
                    hierarchyAdapter.rawType = clazz;
                    // The fence keeps the two field writes ordered before the adapter reference is
                    // published, so another thread that receives the adapter sees both fields set.
                    VarHandle.storeStoreFence();
                    create3 = (TypeAdapter)hierarchyAdapter;
                }
                return create3;
            }
            // exact type token match
            default: {
                TypeAdapter create;
                if (typeToken.equals(this.type)) {
                    create = this.adapter;
                } else {
                    create = null;
                }
                return create;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                final StringBuilder sb = new StringBuilder("Factory[type=");
                TextAppender.appendClass((Class) this.type, sb, ",adapter=");
                sb.append(this.adapter);
                sb.append("]");
                return sb.toString();
            }
            case 1: {
                final StringBuilder sb2 = new StringBuilder("Factory[typeHierarchy=");
                TextAppender.appendClass((Class) this.type, sb2, ",adapter=");
                sb2.append(this.adapter);
                sb2.append("]");
                return sb2.toString();
            }
            default: {
                // Kinds other than 0 and 1 fall back to Object's default text.
                return super.toString();
            }
        }
    }
}
