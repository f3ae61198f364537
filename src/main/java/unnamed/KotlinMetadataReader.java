/*
 * Reads Kotlin metadata from a class header into either a package member scope or class metadata.
 * Both read methods take the header's data, falling back to fallbackData, and reject kinds outside
 * their allowed set. They then require the string table, decode the protobuf with its strings, and
 * run the version, legacy-version and flag checks before building the result. A decoding failure
 * is rethrown only when the header's version is compatible with the current one; otherwise that
 * class yields null. components must be set before any method that reads it, or getComponents
 * fails.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

public final class KotlinMetadataReader {
    public static final ReaderCompanion Companion = new ReaderCompanion();
    /**
     * Header kinds accepted by readClass.
     */
    public static final Set CLASS_KINDS = SetFactory
            .of(KotlinClassHeader.Kind.CLASS);
    /**
     * Kinds accepted by readPackageFragment: file facades and multifile class parts.
     */
    public static final Set FILE_KINDS = ArraysKt.toSet(
            new KotlinClassHeader.Kind[] { KotlinClassHeader.Kind.FILE_FACADE,
                    KotlinClassHeader.Kind.MULTIFILE_CLASS_PART });
    public static final SemanticVersion VERSION_1_1_11;
    public static final SemanticVersion VERSION_1_1_13;
    /**
     * Set after construction. getComponents throws while it is still null.
     */
    public MetadataComponents components;

    static {
        // This version object is constructed and discarded. Of the versions made here,
        // VERSION_1_1_11 is compared in checkLegacyVersion, and VERSION_1_1_13 is not read within
        // this class.
        new SemanticVersion(new int[] { 1, 1, 2 }, false);
        VERSION_1_1_11 = new SemanticVersion(new int[] { 1, 1, 11 }, false);
        VERSION_1_1_13 = new SemanticVersion(new int[] { 1, 1, 13 }, false);
    }

    /**
     * Returns null when the header has no data of a file kind, has no string table, or holds
     * undecodable data from an incompatible version.
     */
    public final PackageMemberScope readPackageFragment(ModuleHandle module, ClassModel kotlinClass) {
        Pair pair;
        kotlinClass.getClass();
        MetadataHeader header = kotlinClass.header;
        SemanticVersion version = (SemanticVersion) header.version;
        String[] data = (String[]) header.data;
        // Primary data wins, and fallbackData is used only when it is null.
        if (data == null) {
            data = (String[]) header.fallbackData;
        }
        if (data != null) {
            // Data from a kind other than file facade or multifile part is dropped, which leads to
            // a null result.
            if (!FILE_KINDS.contains((KotlinClassHeader.Kind) header.kind)) {
                data = null;
            }
        }
        if (data == null) {
            return null;
        }
        String[] strings = (String[]) header.strings;
        if (strings == null) {
            return null;
        }
        // A protobuf parse error is rewrapped as IllegalStateException with the class location.
        // The outer catch then rethrows any failure if the version is compatible, and otherwise
        // treats the class as unreadable.
        try {
            try {
                // lets the checked exception, which the reader throws undeclared, be caught
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                pair = ProtoBufReader.readPackageAndStrings(data, strings);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException("Could not read data from " + kotlinClass.getLocation(), e);
            }
        } catch (Throwable th) {
            getComponents().config.getClass();
            if (version.isCompatibleWith(getCurrentVersion())) {
                throw th;
            }
            pair = null;
        }
        if (pair == null) {
            return null;
        }

        NameLookup nameResolver = (StringTableResolver) pair.a;

        ProtoBuf.Package packageProto = (ProtoBuf.Package) pair.b;
        // The checks run only after a successful decode, and each one needs components to be set.
        checkVersion(kotlinClass);
        checkLegacyVersion(kotlinClass);
        checkFlags(kotlinClass);

        String fqNameString = InternalClassName.internalNameOf(ClassReflection.classIdOf(kotlinClass.klass));
        InternalClassName packageFqName = new InternalClassName(fqNameString);
        String facadeInternalName = (String) header.facadeName;
        // The facade name is kept only for multifile class parts, and an empty name also becomes
        // null.
        if ((KotlinClassHeader.Kind) header.kind != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
            facadeInternalName = null;
        }
        InternalClassName facadeName = facadeInternalName != null && facadeInternalName.length() > 0
                ? InternalClassName.fromInternalName(facadeInternalName)
                : null;

        PackagePartInfo metadata = new PackagePartInfo();
        metadata.className = packageFqName;
        metadata.facadeName = facadeName;
        metadata.source = kotlinClass;

        ProtoExtension packageFlags = ProtoBufExtensions.packageFlags;
        packageFlags.getClass();
        Number number = (Integer) ExtensionAccess.read(packageProto, packageFlags);
        if (number != null) {
            nameResolver.getString(number.intValue());
        }

        // Orders the stores into metadata before the scope holding it is created and returned.
        VarHandle.storeStoreFence();
        return new PackageMemberScope(module, packageProto, nameResolver, version, metadata, getComponents(),
                "scope for " + metadata + " in " + module, CombineStrategy.emptyAnnotations);
    }

    public final void checkFlags(ClassModel kotlinClass) {
        getComponents().config.getClass();
        int flags = kotlinClass.header.flags;
        if ((flags & 0x10) != 0 && (flags & 0x20) == 0) {
            DeserializedContainerAbiStability[] stabilities = DeserializedContainerAbiStability.$VALUES;
            return;
        }
        DeserializedContainerAbiStability[] stabilities = DeserializedContainerAbiStability.$VALUES;
    }

    /**
     * Returns the components or calls the uninitialized-property helper. The following throw null
     * ensures the method cannot return normally on that path.
     */
    public final MetadataComponents getComponents() {
        MetadataComponents components = this.components;
        if (components != null) {
            return components;
        }
        TextUtils2.throwUninitialized("components");
        throw null;
    }

    public final void checkVersion(ClassModel kotlinClass) {
        getComponents().config.getClass();
        MetadataHeader header = kotlinClass.header;
        // A compatible version needs nothing more.
        if (((SemanticVersion) header.version).isCompatibleWith(getCurrentVersion())) {
            return;
        }
        VersionBase fallbackVersion = SemanticVersion.CURRENT;
        getCurrentVersion();
        VersionBase currentVersion = getCurrentVersion();
        boolean strict = ((SemanticVersion) header.version).strict;
        // A strict version takes the major number of the current version, and a non-strict one
        // takes that of the next minor version.
        int i = (!strict ? SemanticVersion.NEXT_MINOR_VERSION : fallbackVersion).major;
        int i2 = currentVersion.major;
        kotlinClass.getLocation();
        ClassReflection.classIdOf(kotlinClass.klass);
    }

    /**
     * Always returns the fixed current version. The components read only enforces that they are
     * set.
     */
    public final SemanticVersion getCurrentVersion() {
        getComponents().config.getClass();
        return SemanticVersion.CURRENT;
    }

    public final void checkLegacyVersion(ClassModel kotlinClass) {
        getComponents().config.getClass();

        getComponents().config.getClass();
        MetadataHeader header = kotlinClass.header;
        // The comparison with 1.1.11 happens only when the 0x2 header flag is set.
        if ((header.flags & 2) != 0) {
            ((SemanticVersion) header.version).equals(VERSION_1_1_11);
        }
    }

    /**
     * Follows the same pipeline as readPackageFragment but accepts only the CLASS kind and returns
     * class metadata whose provider points back at the source class.
     */
    public final ClassMetadata readClass(ClassModel kotlinClass) {
        Pair pair;
        MetadataHeader header = kotlinClass.header;
        SemanticVersion version = (SemanticVersion) header.version;
        String[] arrY = (String[]) header.data;
        if (arrY == null) {
            arrY = (String[]) header.fallbackData;
        }
        String[] data;
        if (arrY != null) {
            if (CLASS_KINDS.contains((KotlinClassHeader.Kind) header.kind)) {
                data = arrY;
            } else {
                data = null;
            }
        } else {
            data = null;
        }
        String[] strings;
        // Missing data or a missing string table returns null before any decoding.
        if (data == null || (strings = (String[]) header.strings) == null) {
            return null;
        }
        try {
            try {
                // lets the checked exception, which the reader throws undeclared, be caught
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                pair = ProtoBufReader.readClassAndStrings(data, strings);
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException("Could not read data from " + kotlinClass.getLocation(), e);
            }
        } catch (Throwable th) {
            getComponents().config.getClass();
            if (version.isCompatibleWith(getCurrentVersion())) {
                throw th;
            }
            pair = null;
        }
        if (pair != null) {
            StringTableResolver nameResolver = (StringTableResolver) pair.a;
            ProtoBuf.Class classProto = (ProtoBuf.Class) pair.b;
            checkVersion(kotlinClass);
            checkLegacyVersion(kotlinClass);
            checkFlags(kotlinClass);
            ClassDescriptionProvider provider = new ClassDescriptionProvider();
            provider.model = kotlinClass;
            // Orders the provider's field store before the metadata that references it is built
            // and returned.
            VarHandle.storeStoreFence();

            return new ClassMetadata(nameResolver, classProto, version, provider);
        }
        return null;
    }

}
