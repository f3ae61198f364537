/*
 * Represents a class-literal constant whose type is the built-in KClass type applied to one
 * argument. The stored value is a state object. A LocalClassState already carries the argument
 * type. A NormalClassState carries a class id and an array dimension count, and getType turns
 * those into the argument type.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ClassLiteralValue extends ConstantValue {
    public static final ClassLiteralValueCompanion Companion = new ClassLiteralValueCompanion();

    public ClassLiteralValue(ClassLiteral classLiteral) {
        // Wraps the literal in a NormalClassState, so getType takes the class-id branch.
        super(createState(classLiteral));
    }

    @Override
    public final TypeDescriptor getType(ModuleInfo module) {
        TypeAttributeSet attributes = TypeAttributeSet.empty;
        ScopeOwner scopeOwner = module.getBuiltIns();
        ClassDescriptorBase kClassDescriptor = scopeOwner.getClassDescriptor(BuiltInClasses.kClass.toName());
        Object value = this.value;
        ClassLiteralState state = (ClassLiteralState) value;
        TypeDescriptor argumentType;
        // A local class already carries its full type, so there is no descriptor lookup or array
        // wrapping.
        if (state instanceof LocalClassState) {
            argumentType = ((LocalClassState) value).type;
        } else {
            if (!(state instanceof NormalClassState)) {
                // Any state other than the two handled kinds goes to Failures.unreachable instead
                // of producing a type.
                Failures.unreachable();
                return null;
            }
            ClassLiteral classLiteral = ((NormalClassState) value).literal;
            ClassIdentifier classId = classLiteral.classId;
            int arrayDimensions = classLiteral.arrayDimensions;
            ClassDescriptorBase classDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.a.a(module, classId);
            // When no descriptor is found, the argument becomes an error type that records the
            // class id and dimension count as text, so an unresolved literal still yields a KClass
            // type.
            if (classDescriptor == null) {
                argumentType = ErrorTypeFactory.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, classId.toString(), String.valueOf(arrayDimensions));
            } else {
                RequestBuilder requestBuilder = TypeBuilders.simpleTypeOf(classDescriptor.getDefaultType());
                // Wrap the class type once per array dimension
                for (int i = 0; i < arrayDimensions; i++) {
                    ScopeOwner builtIns = module.getBuiltIns();
                    Variance variance = Variance.INVARIANT;
                    requestBuilder = builtIns.getArrayType(requestBuilder);
                }
                // Example: a class id with arrayDimensions 2 is wrapped twice, giving an array of
                // arrays of that class; with 0 the class's default type is used as is.
                argumentType = requestBuilder;
            }
        }
        return TypeFactory.simpleType(attributes, kClassDescriptor, CollectionUtilsKt.listOf(new TypeArgument(argumentType)));
    }

    public ClassLiteralValue(ClassIdentifier classId, int arrayDimensions) {
        // Packs the id and dimension count into a ClassLiteral and reuses the ClassLiteral
        // constructor.
        this(createArguments(classId, arrayDimensions));
    }

    private static NormalClassState createState(ClassLiteral classLiteral) {
        NormalClassState state = new NormalClassState();
        state.literal = classLiteral;
        // The fence orders the field write before the state object is handed out.
        VarHandle.storeStoreFence();
        return state;
    }

    private static ClassLiteral createArguments(ClassIdentifier classId, int arrayDimensions) {
        ClassLiteral classLiteral = new ClassLiteral();
        classLiteral.classId = classId;
        classLiteral.arrayDimensions = arrayDimensions;
        VarHandle.storeStoreFence();
        return classLiteral;
    }

    public ClassLiteralValue(Object value) {
        super(value);
    }
}
