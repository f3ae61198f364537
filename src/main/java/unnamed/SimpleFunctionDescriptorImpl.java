/*
 * Function descriptor that guards @NotNull parameters and results with reportNull and otherwise
 * relies on FunctionDescriptorImpl. create builds a root descriptor with no original and empty
 * annotations. initialize and initializeWith both funnel into initializeWithMap, which calls the
 * superclass initialize and then keeps a copy of any non-empty user data map.
 * createSubstitutedCopy makes a new descriptor linked to an original. Each null check passes its
 * own code to reportNull, and the code selects the parameter name, the method name and the
 * exception type.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public class SimpleFunctionDescriptorImpl extends FunctionDescriptorImpl {

    public SimpleFunctionDescriptorImpl(
            Modifiable containingDeclaration,
            SimpleFunctionDescriptorImpl original,
            Annotations annotations,
            Name name,
            CallableMemberDescriptor.Kind kind,
            Describable source
    ) {
        // Java requires the super call first, so null arguments reach the superclass before codes
        // 0 to 4 report them; original is not checked and may be null.
        super(annotations, containingDeclaration, original, name, source, kind);
        if (containingDeclaration == null) {
            reportNull(0);
        }
        if (annotations == null) {
            reportNull(1);
        }
        if (name == null) {
            reportNull(2);
        }
        if (kind == null) {
            reportNull(3);
        }
        if (source == null) {
            reportNull(4);
        }
    }

    /**
     * kind is not checked here; a null kind is reported by the constructor with code 3 and the
     * method name "<init>".
     */
    public static SimpleFunctionDescriptorImpl create(
            ClassDescriptorBase containingDeclaration,
            Name name,
            CallableMemberDescriptor.Kind kind,
            Describable source
    ) {
        if (containingDeclaration == null) {
            reportNull(5);
        }
        if (name == null) {
            reportNull(7);
        }
        if (source == null) {
            reportNull(9);
        }
        return new SimpleFunctionDescriptorImpl(containingDeclaration, null, ListWrapperFactory.emptyInstance, name, kind, source);
    }

    @Override
    public final SimpleFunctionDescriptorImpl getOriginal() {
        // A null result from the superclass raises IllegalStateException through code 24.
        SimpleFunctionDescriptorImpl original = (SimpleFunctionDescriptorImpl) super.getOriginal();
        if (original == null) {
            reportNull(24);
        }
        return original;
    }

    @Override
    public final Modifiable getOriginalDeclaration() {
        // This override and the two similar ones below all return getOriginal, so they share its
        // null check.
        return getOriginal();
    }

    @Override
    public FunctionType newCopyBuilder() {
        return newCopyBuilder(kotlin.reflect.jvm.internal.impl.types.a.b);
    }

    @Override
    public final Declaration getOriginalElement() {
        return getOriginal();
    }

    @Override
    public final FunctionDescriptor2 getOriginalDescriptor() {
        return getOriginal();
    }

    /**
     * Passes a null user data map, so initializeWithMap leaves userData as it was.
     */
    public final SimpleFunctionDescriptorImpl initializeWith(TypeList extensionReceiverParameter, TypeList dispatchReceiverParameter, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, TypeDescriptor returnType, Modality modality, Visibility2 visibility) {
        if (contextReceiverParameters == null) {
            reportNull(14);
        }
        if (typeParameters == null) {
            reportNull(15);
        }
        if (unsubstitutedValueParameters == null) {
            reportNull(16);
        }
        if (visibility == null) {
            reportNull(17);
        }
        return initializeWithMap(extensionReceiverParameter, dispatchReceiverParameter, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility, null);
    }

    public SimpleFunctionDescriptorImpl initializeWithMap(TypeList extensionReceiverParameter, TypeList dispatchReceiverParameter, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, TypeDescriptor returnType, Modality modality, Visibility2 visibility, Map userDataMap) {
        if (contextReceiverParameters == null) {
            reportNull(19);
        }
        if (typeParameters == null) {
            reportNull(20);
        }
        if (unsubstitutedValueParameters == null) {
            reportNull(21);
        }
        if (visibility == null) {
            reportNull(22);
        }
        // Calling super.initialize explicitly, rather than initialize, avoids looping back through
        // the override below.
        super.initialize(extensionReceiverParameter, dispatchReceiverParameter, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility);
        // A null or empty map leaves the existing userData in place; a non-empty one is copied
        // into a new LinkedHashMap.
        if (userDataMap != null && !userDataMap.isEmpty()) {
            this.userData = new LinkedHashMap(userDataMap);
        }
        return this;
    }

    @Override
    public final void initialize(TypeList extensionReceiverParameter, TypeList dispatchReceiverParameter, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, TypeDescriptor returnType, Modality modality, Visibility2 visibility) {
        // Routes the superclass entry point through the null checks of initializeWith.
        initializeWith(extensionReceiverParameter, dispatchReceiverParameter, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility);
    }

    @Override
    public FunctionDescriptorImpl createSubstitutedCopy(
            Annotations annotations,
            Modifiable newOwner,
            ClassDescriptor original,
            Name newName,
            Describable source,
            CallableMemberDescriptor.Kind kind
    ) {
        if (newOwner == null) {
            reportNull(25);
        }
        if (kind == null) {
            reportNull(26);
        }
        if (annotations == null) {
            reportNull(27);
        }
        // original must be null or a SimpleFunctionDescriptorImpl; any other type throws
        // ClassCastException.
        SimpleFunctionDescriptorImpl originalFunction = (SimpleFunctionDescriptorImpl) original;
        // A null newName keeps the current name.
        Name fixedNewName = newName == null ? getName() : newName;
        return new SimpleFunctionDescriptorImpl(newOwner, originalFunction, annotations, fixedNewName, kind, source);
    }

    public static void reportNull(int code) {
        String message = code != 13 && code != 18 && code != 23 && code != 24 && code != 29 && code != 30
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[code != 13 && code != 18 && code != 23 && code != 24 && code != 29 && code != 30 ? 3 : 2];
        switch (code) {
            case 1:
            case 6:
            case 27:
                args[0] = "annotations";
                break;
            case 2:
            case 7:
                args[0] = "name";
                break;
            case 3:
            case 8:
            case 26:
                args[0] = "kind";
                break;
            case 4:
            case 9:
            case 28:
                args[0] = "source";
                break;
            case 10:
            case 15:
            case 20:
                args[0] = "typeParameters";
                break;
            case 11:
            case 16:
            case 21:
                args[0] = "unsubstitutedValueParameters";
                break;
            case 12:
            case 17:
            case 22:
                args[0] = "visibility";
                break;
            case 13:
            case 18:
            case 23:
            case 24:
            case 29:
            case 30:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
                break;
            case 14:
            case 19:
                args[0] = "contextReceiverParameters";
                break;
            case 25:
                args[0] = "newOwner";
                break;
            // Codes 0 and 5 fall through to here.
            default:
                args[0] = "containingDeclaration";
                break;
        }
        // For argument codes the second slot is the class path; for result codes it is the method
        // name, for example "getOriginal" for code 24.
        if (code != 13 && code != 18 && code != 23) {
            if (code != 24) {
                if (code != 29) {
                    if (code != 30) {
                        args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
                    } else {
                        args[1] = "newCopyBuilder";
                    }
                } else {
                    args[1] = "copy";
                }
            } else {
                args[1] = "getOriginal";
            }
        } else {
            args[1] = "initialize";
        }
        // The third slot is the method whose argument was null; constructor codes 0 to 4 end in
        // "<init>".
        switch (code) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                args[2] = "create";
                break;
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
                args[2] = "initialize";
                break;
            case 13:
            case 18:
            case 23:
            case 24:
            case 29:
            case 30:
                // Result codes allocate only two slots, so nothing is written here.
                break;
            case 25:
            case 26:
            case 27:
            case 28:
                args[2] = "createSubstitutedCopy";
                break;
            default:
                args[2] = "<init>";
                break;
        }
        String formatted = String.format(message, args);
        throw code != 13 && code != 18 && code != 23 && code != 24 && code != 29 && code != 30 ? new IllegalArgumentException(formatted) : new IllegalStateException(formatted);
    }
}
