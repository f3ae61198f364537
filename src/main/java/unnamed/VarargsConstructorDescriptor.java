/*
 * Describes a function with a fixed special name whose substituted copies may rename their value
 * parameters. substituteCopy first runs the inherited substitution. Then, if any parameter's type
 * gives a name from VarargTypes.getVarargElementType, it collects one such name per parameter.
 * Unless every collected name already equals its parameter's name, it rebuilds the parameters with
 * those names and runs the inherited substitution once more.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class VarargsConstructorDescriptor extends SimpleFunctionDescriptorImpl {

    public VarargsConstructorDescriptor(Modifiable declarationDescriptor, VarargsConstructorDescriptor simpleFunctionDescriptor, CallableMemberDescriptor.Kind kind, boolean modifierFlag) {
        // Annotations are always empty, and the name and source are always the fixed special ones,
        // whatever the copy.
        super(declarationDescriptor, simpleFunctionDescriptor, EmptyAnnotations.INSTANCE, SpecialNames.SPECIAL_NAME, kind, Describable.DEFAULT_SOURCE);
        this.hasSynthesizedParameterNames = true;
        this.modifierFlag = modifierFlag;
        // Parameter names are marked synthesized; modifierFlag is the only flag carried in from
        // the caller.
        this.stableFlag = false;
    }

    @Override
    public final FunctionDescriptorImpl createSubstitutedCopy(Annotations annotations, Modifiable container, ClassDescriptor original, Name name, Describable source, CallableMemberDescriptor.Kind kind) {
        container.getClass();
        kind.getClass();
        annotations.getClass();
        // The copy takes its annotations, name and source from the constructor, not from these
        // arguments; only container, original, kind and this instance's modifierFlag pass through.
        return new VarargsConstructorDescriptor(container, (VarargsConstructorDescriptor) original, kind, this.modifierFlag);
    }

    @Override
    public final FunctionDescriptorImpl substituteCopy(CopyBuilder builder) {
        VarargsConstructorDescriptor copy = (VarargsConstructorDescriptor) super.substituteCopy(builder);
        FunctionDescriptorImpl result = copy;
        // A failed inherited substitution gives null, which is passed straight back.
        if (result == null) {
            return null;
        }
        List valueParameters = result.getValueParameters();
        valueParameters.getClass();
        Iterable iterable = (Iterable) valueParameters;
        // An empty parameter list skips the renaming and returns the copy unchanged.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            TypeDescriptor type;
            do {
                if (!it.hasNext()) {
                    return result;
                }
                type = ((ValueParameter) it.next()).getType();
                type.getClass();
            } while (VarargTypes.getVarargElementType(type) == null);
            List valueParameters2 = result.getValueParameters();
            valueParameters2.getClass();
            Iterable iterable2 = (Iterable) valueParameters2;
            // One entry per parameter, in order, with null where a type yields no name.
            ArrayList elementNames = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, iterable2));
            for (ValueParameter parameter : (Iterable<ValueParameter>) iterable2) {
                TypeDescriptor parameterType = parameter.getType();
                parameterType.getClass();
                elementNames.add(VarargTypes.getVarargElementType(parameterType));
            }
            // Counts parameters beyond the collected entries; when both lists come from the same
            // parameters this is 0.
            int size = result.getValueParameters().size() - elementNames.size();
            if (size == 0) {
                List valueParameters3 = result.getValueParameters();
                valueParameters3.getClass();
                // Example: parameters a and b with collected names [a, b] return the copy as is,
                // while [x, b] fails at the first pair and goes on to rebuild.
                ArrayList zip = CollectionJoiner.zip(elementNames, (Iterable) valueParameters3);
                if (zip.isEmpty()) {
                    return result;
                }
                Iterator it2 = zip.iterator();
                Pair pair;
                do {
                    if (!it2.hasNext()) {
                        return result;
                    }
                    pair = (Pair) it2.next();
                } while (TextUtils2.safeEquals((Name) pair.getFirst(), ((ValueParameter) pair.getSecond()).getName()));
            }
            List valueParameters4 = result.getValueParameters();
            valueParameters4.getClass();
            Iterable iterable3 = (Iterable) valueParameters4;
            ArrayList renamedParameters = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, iterable3));
            for (ValueParameter parameter : (Iterable<ValueParameter>) iterable3) {
                Name name = parameter.getName();
                name.getClass();
                int index = parameter.index;
                // With size 0 each parameter reads its own entry; a null entry or a negative
                // offset keeps the existing name.
                int elementIndex = index - size;
                if (elementIndex >= 0) {
                    Name elementName = (Name) elementNames.get(elementIndex);
                    if (elementName != null) {
                        name = elementName;
                    }
                }
                // The new parameters belong to copy, which is the same object as result at this
                // point.
                renamedParameters.add(parameter.copy(copy, name, index));
            }
            CopyBuilder newBuilder = result.newCopyBuilder(kotlin.reflect.jvm.internal.impl.types.a.b);
            // set when at least one parameter got no name from its element type
            boolean changed = false;
            for (Object elementName : elementNames) {
                if (elementName == null) {
                    changed = true;
                    break;
                }
            }
            newBuilder.changed = changed;
            newBuilder.valueParameters = renamedParameters;
            // Keeping the copy's original means the rebuilt descriptor points back to the same
            // original.
            newBuilder.original = copy.getOriginal();
            // Calling the helper instead of substituteCopy keeps this override from running again
            // on its own output.
            result = ((VarargsConstructorDescriptor) result).superSubstituteCopy(newBuilder);
            // getClass makes a null from the second substitution fail at once instead of being
            // returned.
            result.getClass();
        }
        return result;
    }

    @Override
    public final boolean isExternal() {
        // These three overrides return false whatever modifierFlag holds.
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSpecialModifier() {
        return false;
    }

    // runs the inherited substitution on the instance it is called on
    private FunctionDescriptorImpl superSubstituteCopy(CopyBuilder builder) {
        return super.substituteCopy(builder);
    }
}
