/*
 * Declares, once at class load, the extension fields that the JVM metadata layer adds to the core
 * Kotlin metadata protobuf messages. These cover signatures and flags for constructors, functions
 * and properties, annotations and nullability on types and type parameters, and ints and
 * properties on classes and packages. Each entry is built from the message it extends, a value, a
 * field number, a wire type and a value class. The public fields are final and are set only in the
 * static block.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class ProtoBufExtensions {

    /**
     * Declared in an order that differs from assignment below, which makes no difference because
     * every field is assigned in the one static block.
     */
    public static final ProtoExtension constructorSignature;
    public static final ProtoExtension functionFlags;
    public static final ProtoExtension functionSignature;
    public static final ProtoExtension propertyFlags;
    public static final ProtoExtension propertySignature;

    public static final ProtoExtension typeAnnotation;
    public static final ProtoExtension typeNullable;
    public static final ProtoExtension typeParameterAnnotation;

    public static final ProtoExtension classFlags;
    public static final ProtoExtension classLocalExtension;
    public static final ProtoExtension classPropertyExtension;
    public static final ProtoExtension classVersion;

    public static final ProtoExtension packageFlags;
    public static final ProtoExtension packagePropertyExtension;

    static {
        // Each group of entries starts from the message it extends, here Constructor with a single
        // signature entry.
        ProtoBuf.Constructor constructorDefaultInstance = ProtoBuf.Constructor.j;
        JvmProtoBuf.JvmMethodSignature jvmMethodSignatureDefaultInstance = JvmProtoBuf.JvmMethodSignature.g;
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        // Field 100 with MESSAGE wire type and JvmMethodSignature values; the same signature
        // object is passed in both value slots.
        constructorSignature = GeneratedMessageLite.g(
                constructorDefaultInstance,
                jvmMethodSignatureDefaultInstance,
                jvmMethodSignatureDefaultInstance,
                100,
                messageType,
                JvmProtoBuf.JvmMethodSignature.class
        );

        // Function reuses number 100 for its signature; extension numbers only need to be unique
        // within the message they extend, so the same numbers recur on different messages.
        ProtoBuf.Function functionDefaultInstance = ProtoBuf.Function.v;
        functionSignature = GeneratedMessageLite.g(
                functionDefaultInstance,
                jvmMethodSignatureDefaultInstance,
                jvmMethodSignatureDefaultInstance,
                100,
                messageType,
                JvmProtoBuf.JvmMethodSignature.class
        );

        // A single boxed 0 is the default for every INT32 entry, and these scalar entries pass
        // null where message entries pass the signature object a second time.
        Integer defaultFlags = 0;
        WireFormat.FieldType int32Type = WireFormat.FieldType.INT32;
        // Function flags sit at 101, one above the signature, and the same pattern of 100 for
        // signature and 101 for flags is used for Property.
        functionFlags = GeneratedMessageLite.g(
                functionDefaultInstance,
                defaultFlags,
                null,
                101,
                int32Type,
                Integer.class
        );

        ProtoBuf.Property propertyDefaultInstance = ProtoBuf.Property.v;
        JvmProtoBuf.JvmPropertySignature jvmPropertySignatureDefaultInstance = JvmProtoBuf.JvmPropertySignature.j;
        // The property signature uses its own JvmPropertySignature type instead of the method
        // signature type.
        propertySignature = GeneratedMessageLite.g(
                propertyDefaultInstance,
                jvmPropertySignatureDefaultInstance,
                jvmPropertySignatureDefaultInstance,
                100,
                messageType,
                JvmProtoBuf.JvmPropertySignature.class
        );

        propertyFlags = GeneratedMessageLite.g(
                propertyDefaultInstance,
                defaultFlags,
                null,
                101,
                int32Type,
                Integer.class
        );

        ProtoBuf.Type typeDefaultInstance = ProtoBuf.Type.t;
        ProtoBuf.Annotation typeAnnotationDefaultInstance = ProtoBuf.Annotation.g;
        // Type annotations are built with f and take no default value, only the Annotation object
        // and the Annotation class at field 100.
        typeAnnotation = GeneratedMessageLite.f(
                typeDefaultInstance,
                typeAnnotationDefaultInstance,
                100,
                messageType,
                ProtoBuf.Annotation.class
        );

        // Nullability defaults to false and is stored with BOOL wire type at 101 on Type.
        Boolean defaultNullable = Boolean.FALSE;
        WireFormat.FieldType boolType = WireFormat.FieldType.BOOL;
        typeNullable = GeneratedMessageLite.g(
                typeDefaultInstance,
                defaultNullable,
                null,
                101,
                boolType,
                Boolean.class
        );

        ProtoBuf.TypeParameter typeParameterDefaultInstance = ProtoBuf.TypeParameter.m;
        // Type parameters carry annotations in the same shape as types, also at field 100.
        typeParameterAnnotation = GeneratedMessageLite.f(
                typeParameterDefaultInstance,
                typeAnnotationDefaultInstance,
                100,
                messageType,
                ProtoBuf.Annotation.class
        );

        // Class carries four entries, at 101 to 104, so a new class entry needs a number outside
        // that range.
        ProtoBuf.Class classDefaultInstance = ProtoBuf.Class.K;
        classFlags = GeneratedMessageLite.g(
                classDefaultInstance,
                defaultFlags,
                null,
                101,
                int32Type,
                Integer.class
        );

        // Class properties are Property messages at 102, built with f like the annotations.
        classPropertyExtension = GeneratedMessageLite.f(
                classDefaultInstance,
                propertyDefaultInstance,
                102,
                messageType,
                ProtoBuf.Property.class
        );

        // 103 and 104 on Class are further INT32 entries, each defaulting to the shared 0.
        classVersion = GeneratedMessageLite.g(
                classDefaultInstance,
                defaultFlags,
                null,
                103,
                int32Type,
                Integer.class
        );

        classLocalExtension = GeneratedMessageLite.g(
                classDefaultInstance,
                defaultFlags,
                null,
                104,
                int32Type,
                Integer.class
        );

        // Package repeats the class numbering for its two entries: INT32 at 101 and Property at
        // 102.
        ProtoBuf.Package packageDefaultInstance = ProtoBuf.Package.k;
        packageFlags = GeneratedMessageLite.g(
                packageDefaultInstance,
                defaultFlags,
                null,
                101,
                int32Type,
                Integer.class
        );

        packagePropertyExtension = GeneratedMessageLite.f(
                packageDefaultInstance,
                propertyDefaultInstance,
                102,
                messageType,
                ProtoBuf.Property.class
        );
    }
}
