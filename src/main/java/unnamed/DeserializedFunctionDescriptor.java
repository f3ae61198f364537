/*
 * Function descriptor that keeps the ProtoBuf function message and the lookup objects it was read
 * with, exposing them through DeserializedCallable getters. createSubstitutedCopy builds a fresh
 * descriptor with a new owner, kind, annotations, source and optionally name. The copy gets the
 * same proto and lookup objects and carries over hasStableParameterNames.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class DeserializedFunctionDescriptor extends SimpleFunctionBase implements DeserializedCallable {

    public final ProtoBuf.Function proto;

    public final StringLookup nameResolver;

    public final ContainerSource typeTable;

    public final ItemList versionRequirementTable;

    public final ClassNamed containerSource;

    /**
     * The seven getClass calls throw NullPointerException for a null modifiable, annotations,
     * kind, proto, name lookup, typeTable or versionRequirementTable before the superclass runs;
     * original, name and classNamed may be null, and a null describable becomes
     * Describable.NO_SOURCE.
     */
    public DeserializedFunctionDescriptor(Modifiable modifiable, SimpleFunctionBase original, Annotations annotations, Name name, CallableMemberDescriptor.Kind callableMemberDescriptor$Kind, ProtoBuf.Function function, StringLookup stringLookup, ContainerSource typeTable, ItemList versionRequirementTable, ClassNamed classNamed, Describable describable) {
        modifiable.getClass();
        annotations.getClass();
        callableMemberDescriptor$Kind.getClass();
        function.getClass();
        stringLookup.getClass();
        typeTable.getClass();
        versionRequirementTable.getClass();
        super(modifiable, original, annotations, name, callableMemberDescriptor$Kind, describable == null ? Describable.NO_SOURCE : describable);
        this.proto = function;
        this.nameResolver = stringLookup;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = classNamed;
    }

    @Override // unnamed.DeserializedCallable
    public final MessageSchema2 getProto() {
        return this.proto;
    }

    @Override
    public final FunctionBase createSubstitutedCopy(Annotations annotations, Modifiable newOwner, ClassDescriptor original, Name newName, Describable source, CallableMemberDescriptor.Kind kind) {
        newOwner.getClass();
        kind.getClass();
        annotations.getClass();
        SimpleFunctionBase originalFunction = (SimpleFunctionBase) original;
        Name name;
        if (newName == null) {
            name = getName();
            name.getClass();
        } else {
            name = newName;
        }
        FunctionBase deserializedFunctionDescriptor = new DeserializedFunctionDescriptor(newOwner, originalFunction, annotations, name, kind, this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable, this.containerSource, source);
        // The flag is not a constructor argument, so it is copied by hand; without this line the
        // copy would not inherit this descriptor's value.
        deserializedFunctionDescriptor.hasStableParameterNames = hasStableParameterNames;
        return deserializedFunctionDescriptor;
    }

    @Override // unnamed.DeserializedCallable
    public final ContainerSource getTypeTable() {
        return this.typeTable;
    }

    @Override // unnamed.DeserializedCallable
    public final StringLookup getNameResolver() {
        return this.nameResolver;
    }

    @Override // unnamed.DeserializedCallable
    public final ClassNamed getContainerSource() {
        return this.containerSource;
    }
}
