/*
 * Declares the abstract operations for a message's extension fields: finding an extension by
 * registry, prototype and field number, reading or mutating a message's FieldSet, freezing a
 * message, and sizing and writing single map entries.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzii;

import java.util.Map;

public abstract class ExtensionSchema {
   public abstract int computeEntrySize(Map.Entry entry);

   public abstract com.google.android.gms.internal.vision.c0.d findExtension(com.google.android.gms.internal.vision.z registry, MessageLite prototype, int number);

   public abstract FieldSet getExtensionsFrom(Object message);

   public abstract FieldSet getMutableExtensions(Object message);

   public abstract boolean hasExtensions(MessageLite prototype);

   public abstract void makeImmutable(Object message);

   public abstract void serializeEntry(Writer writer, Map.Entry entry) throws zzii.zzb;
}
