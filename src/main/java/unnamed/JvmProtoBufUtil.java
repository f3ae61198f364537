/*
 * Reads Kotlin metadata, which arrives as a string array that holds protobuf bytes plus a list of
 * trailing strings, and turns it into JVM names and descriptors. readClassAndStrings and
 * readPackageAndStrings read a string-table message and then a class or package message from the
 * same byte stream, in that order. They return the resulting string table together with the parsed
 * message. The signature methods take a name lookup and a type table and build a member's JVM name
 * and descriptor. They prefer the values stored in a JVM signature extension and otherwise derive
 * them from the member's parameter and return types. Every parse uses the single extension
 * registry built at class load.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class JvmProtoBufUtil {
    public static final ReceiverRegistry extensionRegistry;

    static {
        // The entries map is assigned before the first register call; the registry is then
        // published once through extensionRegistry and used for every parse below.
        ReceiverRegistry receiverRegistry = new ReceiverRegistry();
        receiverRegistry.entries = new HashMap();
        receiverRegistry.register(ProtoBufExtensions.constructorSignature);
        receiverRegistry.register(ProtoBufExtensions.functionSignature);
        receiverRegistry.register(ProtoBufExtensions.functionFlags);
        receiverRegistry.register(ProtoBufExtensions.propertySignature);
        receiverRegistry.register(ProtoBufExtensions.propertyFlags);
        receiverRegistry.register(ProtoBufExtensions.typeAnnotation);
        receiverRegistry.register(ProtoBufExtensions.typeNullable);
        receiverRegistry.register(ProtoBufExtensions.typeParameterAnnotation);
        receiverRegistry.register(ProtoBufExtensions.classFlags);
        receiverRegistry.register(ProtoBufExtensions.classPropertyExtension);
        receiverRegistry.register(ProtoBufExtensions.classVersion);
        receiverRegistry.register(ProtoBufExtensions.classLocalExtension);
        receiverRegistry.register(ProtoBufExtensions.packageFlags);
        receiverRegistry.register(ProtoBufExtensions.packagePropertyExtension);
        extensionRegistry = receiverRegistry;
    }

    public static MemberSignature constructorSignature(ProtoBuf.Constructor proto, StringLookup nameResolver, ContainerSource typeTable_) {
        // getClass is used only as a null check here: a null argument throws NullPointerException
        // before any work starts.
        proto.getClass();
        nameResolver.getClass();
        typeTable_.getClass();
        ProtoExtension method = ProtoBufExtensions.constructorSignature;
        method.getClass();
        // The result is null when the constructor carries no JVM signature extension, and both
        // branches below handle that case.
        JvmProtoBuf.JvmMethodSignature signature = (JvmProtoBuf.JvmMethodSignature) ProtoExtensionReader.getExtension(proto, method);
        // Bit 1 of b means the signature stores its own name index in c; without it the
        // constructor name is the JVM "<init>".
        String name = (signature == null || (signature.b & 1) != 1)
                ? "<init>"
                : nameResolver.getString(signature.c);
        String desc;
        // Bit 2 of b means an explicit descriptor index is stored in d; otherwise the descriptor
        // is rebuilt from the parameter types.
        if (signature != null && (signature.b & 2) == 2) {
            desc = nameResolver.getString(signature.d);
        } else {
            List parameters = proto.e;
            parameters.getClass();
            Iterable iterable = (Iterable) parameters;
            ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, iterable));
            for (ProtoBuf.ValueParameter it : (Iterable<ProtoBuf.ValueParameter>) iterable) {
                it.getClass();
                // If any parameter type has no descriptor, the whole signature is abandoned and
                // the method returns null instead of a partial descriptor.
                String parameterDesc = getTypeDescriptor(ProtoTypesKt.getParameterType(it, typeTable_), nameResolver);
                if (parameterDesc == null) {
                    return null;
                }
                arrayList.add(parameterDesc);
            }
            // Parameter descriptors are joined with no separator and closed with the void return,
            // so parameters "I" and "Ljava/lang/String;" give "(ILjava/lang/String;)V".
            desc = CollectionJoiner.joinToString(arrayList, "", "(", ")V", null, 56);
        }
        return new MemberSignature(name, desc);
    }

    public static FieldSignature propertySignature(ProtoBuf.Property proto, StringLookup nameResolver, ContainerSource typeTable_, boolean java_) {
        proto.getClass();
        nameResolver.getClass();
        typeTable_.getClass();
        ProtoExtension update = ProtoBufExtensions.propertySignature;
        update.getClass();
        JvmProtoBuf.JvmPropertySignature signature = (JvmProtoBuf.JvmPropertySignature) ProtoExtensionReader.getExtension(proto, update);
        if (signature != null) {
            // Bit 1 of the property signature's b says whether a field signature c is present.
            JvmProtoBuf.JvmFieldSignature field = (signature.b & 1) == 1 ? signature.c : null;
            // With no field signature, a null is returned only when java_ is true; otherwise the
            // property's own name and type are used.
            if (field != null || !java_) {
                // The name index comes from the field signature when its bit 1 is set and
                // otherwise from proto.f.
                int i = field != null && (field.b & 1) == 1 ? field.c : proto.f;
                String desc;
                if (field != null && (field.b & 2) == 2) {
                    desc = nameResolver.getString(field.d);
                } else {
                    // Without an explicit descriptor, the property's return type is converted; a
                    // type with no descriptor makes the whole result null.
                    desc = getTypeDescriptor(ProtoTypesKt.getPropertyReturnType(proto, typeTable_), nameResolver);
                    if (desc == null) {
                        return null;
                    }
                }
                String name = nameResolver.getString(i);
                FieldSignature fieldSignature = new FieldSignature();
                fieldSignature.name = name;
                fieldSignature.desc = desc;
                // The store-store fence keeps the writes to name and desc ordered before any later
                // store that publishes the new object to another thread.
                VarHandle.storeStoreFence();
                return fieldSignature;
            }
        }
        return null;
    }

    public static MemberSignature functionSignature(ProtoBuf.Function proto, StringLookup nameResolver, ContainerSource typeTable_) {
        proto.getClass();
        nameResolver.getClass();
        typeTable_.getClass();
        ProtoExtension method = ProtoBufExtensions.functionSignature;
        method.getClass();
        JvmProtoBuf.JvmMethodSignature signature = (JvmProtoBuf.JvmMethodSignature) ProtoExtensionReader.getExtension(proto, method);
        // The name index is the signature's c when bit 1 is set and otherwise the function's own
        // proto.f.
        int i2 = signature != null && (signature.b & 1) == 1 ? signature.c : proto.f;
        String desc;
        if (signature == null || (signature.b & 2) != 2) {
            // Bit 0x20 of proto.c means the receiver type is stored inline in j, and bit 0x40
            // means it is a type-table index in k; with neither set there is no receiver.
            int i3 = proto.c;
            // receiver type, taken either inline or from the type table
            Collection listOfNotNull = (Collection) CollectionUtilsKt.listOfNotNull((i3 & 0x20) == 32 ? proto.j
                    : (i3 & 0x40) == 64 ? typeTable_.get(proto.k) : null);
            List<ProtoBuf.ValueParameter> list = proto.o;
            list.getClass();
            Iterable iterable = (Iterable) list;
            ArrayList collection = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, iterable));
            for (ProtoBuf.ValueParameter it : (Iterable<ProtoBuf.ValueParameter>) iterable) {
                it.getClass();
                collection.add(ProtoTypesKt.getParameterType(it, typeTable_));
            }
            // The receiver, when present, is placed ahead of the value parameters, so it becomes
            // the first JVM parameter.
            ArrayList allTypes = CollectionJoiner.plus(listOfNotNull, collection);
            ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, allTypes));
            // A single type without a descriptor, whether receiver or parameter, makes the method
            // return null.
            for (ProtoBuf.Type type : (ArrayList<ProtoBuf.Type>) allTypes) {
                String typeDesc = getTypeDescriptor(type, nameResolver);
                if (typeDesc == null) {
                    return null;
                }
                arrayList.add(typeDesc);
            }
            String returnDesc = getTypeDescriptor(ProtoTypesKt.getFunctionReturnType(proto, typeTable_), nameResolver);
            if (returnDesc == null) {
                return null;
            }
            // For receiver "Ljava/lang/String;", one parameter "I" and return type "Z", this gives
            // "(Ljava/lang/String;I)Z".
            desc = CollectionJoiner.joinToString(arrayList, "", "(", ")", null, 56).concat(returnDesc);
        } else {
            // When bit 2 is set, the stored descriptor is used as is, and no type conversion or
            // null return can happen.
            desc = nameResolver.getString(signature.d);
        }
        return new MemberSignature(nameResolver.getString(i2), desc);
    }

    public static final boolean hasPropertyFlag(ProtoBuf.Property property) {
        property.getClass();
        BitmaskSpec propertyFlags = PropertyFlagsHolder.flags;
        // The propertyFlags extension value must be present; a null value throws
        // NullPointerException at the getClass check below.
        Object value = property.j(ProtoBufExtensions.propertyFlags);
        value.getClass();
        return propertyFlags.isFlagSet(((Number) value).intValue());
    }

    public static String getTypeDescriptor(ProtoBuf.Type kClass, StringLookup nameResolver) {
        // Only types with bit 0x10 set in c carry a class-name index in i; every other type gives
        // null, and the callers above turn that null into a null signature.
        if ((kClass.c & 0x10) == 16) {
            return JvmTypeNames.toDescriptor(nameResolver.getStringOrEmpty(kClass.i));
        }
        return null;
    }

    public static final Pair readClassAndStrings(String[] leadingStrings, String[] d2Trailing) {
        try {
            d2Trailing.getClass();
            // The metadata strings are converted back into the raw protobuf bytes, which both
            // parses below read from one stream.
            byte[] bytes = ProtoStrings.toBytes(leadingStrings);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            // The string table must be read first, because it comes before the class message in
            // the stream and the class parse continues from where it stops.
            StringTable nameResolverImpl = readStringTable(byteArrayInputStream, d2Trailing);
            ReceiverRegistry registry = extensionRegistry;
            MessageSchema2 message = ProtoBuf.Class.L.b(byteArrayInputStream, registry);
            // A message with required fields unset is rejected with
            // InvalidProtocolBufferException, and the partly parsed message is attached to that
            // exception.
            if (!message.isInitialized()) {
                String errorMessage = new UninitializedMessageException().getMessage();
                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(errorMessage);
                exception.a = message;
                throw exception;
            }
            ProtoBuf.Class cls = (ProtoBuf.Class) message;
            return new Pair(nameResolverImpl, cls);
        } catch (Throwable th) {
            // Any failure, including checked protobuf exceptions, is rethrown unchanged rather
            // than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    public static StringTable readStringTable(ByteArrayInputStream byteArrayInputStream, String[] d2Trailing) {
        ReceiverRegistry registry = JvmProtoBufUtil.extensionRegistry;
        // This parse consumes only the string-table message and leaves the stream positioned at
        // the message that follows it.
        JvmProtoBuf.StringTableTypes types = (JvmProtoBuf.StringTableTypes) JvmProtoBuf.StringTableTypes.h.a(byteArrayInputStream, registry);
        types.getClass();
        d2Trailing.getClass();
        List list = types.c_3;
        // Indices in c_3 are gathered into a set, with a shared empty set used when the list is
        // empty.
        Set localNameIndices = list.isEmpty() ? EmptySet.a : CollectionsKt.toSet((Iterable) list);
        List list2 = types.b;
        list2.getClass();
        ArrayList arrayList = new ArrayList();
        // The capacity is a lower bound, since a record can appear several times; trimToSize drops
        // the extra space afterwards.
        arrayList.ensureCapacity(list2.size());
        for (Object obj : list2) {
            JvmProtoBuf.StringTableTypes.Record record = (JvmProtoBuf.StringTableTypes.Record) obj;
            int i = record.c_3;
            // Each record is repeated as many times as its own c_3 count, so records with counts 2
            // and 1 give [r0, r0, r1]; a count of 0 or less adds nothing.
            for (int i2 = 0; i2 < i; i2++) {
                arrayList.add(record);
            }
        }
        arrayList.trimToSize();
        localNameIndices.getClass();
        StringTable nameResolverImpl = new StringTable();
        nameResolverImpl.strings = d2Trailing;
        nameResolverImpl.predefined = localNameIndices;
        nameResolverImpl.records = arrayList;
        return nameResolverImpl;
    }

    public static final Pair readPackageAndStrings(String[] playTrailing, String[] prefixes) {
        try {
            playTrailing.getClass();
            prefixes.getClass();
            byte[] bytes = ProtoStrings.toBytes(playTrailing);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            // Same order as readClassAndStrings: the string table is read first, then the package
            // message from the rest of the stream.
            StringTable nameResolverImpl = readStringTable(byteArrayInputStream, prefixes);
            ReceiverRegistry registry = extensionRegistry;
            // The package parse uses the same registry, so the package extensions registered at
            // class load are recognised.
            MessageSchema2 b = ProtoBuf.Package.l.b(byteArrayInputStream, registry);
            if (!b.isInitialized()) {
                String errorMessage = new UninitializedMessageException().getMessage();
                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(errorMessage);
                exception.a = b;
                throw exception;
            }
            ProtoBuf.Package pckg = (ProtoBuf.Package) b;
            return new Pair(nameResolverImpl, pckg);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Because the cast to T is erased, the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw, and the method never returns
        // normally.
        throw (T) th;
    }
}
