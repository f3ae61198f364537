/*
 * Builds one of three lazily computed objects from the ReflectedConstr in source, chosen by kind,
 * when invoke is called. Kind 0 makes a type from the source's type constructor and member scope,
 * or an error type when the source is an error. Kind 1 wraps the member scope in a ScopeWrapper.
 * Any other kind makes a TypeList with default annotations and name that points back to source.
 * The source field must be set before invoke is called; every branch dereferences it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.functions.Function0;

public final class DeferredTypeFactory implements Function0 {
    public final int kind;
    public ReflectedConstr source;

    public DeferredTypeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                ReflectedConstr typeConstructor = source;
                fc8 memberScope = typeConstructor.getMemberScope();
                // The DeferredValue gets this factory as its owner and is passed as the last
                // argument to createWithScope.
                DeferredValue substitutionSupertypePolicy = new DeferredValue(1);
                substitutionSupertypePolicy.owner = this;
                // The fence keeps the owner store from being reordered after stores that later
                // publish the DeferredValue.
                VarHandle.storeStoreFence();
                PlaceholderType placeholder = TypeHelpers.placeholder;
                PlainType type;
                if (ErrorTypes.isError(typeConstructor)) {
                    // An error constructor produces an error type of kind
                    // UNABLE_TO_SUBSTITUTE_TYPE, named by the constructor's toString, and no scope
                    // is used.
                    type = ErrorTypes.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, typeConstructor.toString());
                } else {
                    TypeConstructorRef classifier = typeConstructor.getTypeConstructor();
                    if (classifier == null) {
                        // A missing classifier is reported with code 12 and then throw null raises
                        // a NullPointerException; a missing scope uses code 13.
                        TypeHelpers.reportNull(12);
                        throw null;
                    } else if (memberScope == null) {
                        TypeHelpers.reportNull(13);
                        throw null;
                    } else {
                        // The type arguments are the default projections of the classifier's own
                        // parameters.
                        List projections = TypeHelpers.defaultProjections(classifier.getParameters());
                        TypeAttributesSet.Companion.getClass();
                        type = SimpleTypeFactory.createWithScope(TypeAttributesSet.DEFAULT, classifier, projections, false, memberScope, substitutionSupertypePolicy);
                    }
                }
                result = type;
                break;
            case 1:
                fc8 scope = this.source.getMemberScope();
                ScopeWrapper wrapper = new ScopeWrapper();
                wrapper.scope = scope;
                result = wrapper;
                break;
            default:
                ReflectedConstr pub = source;
                AnnotationSource.Companion.getClass();
                AnnotationGroup annotations = AnnotationSourceCompanion.DEFAULT;
                Identifier name = ReservedNames.DEFAULT_NAME;
                TypeList typeList = new TypeList(annotations, name);
                // The TypeList and its ClassReference2 receiver both refer to the same source.
                typeList.owner = pub;
                ClassReference2 creationContext = new ClassReference2();
                creationContext.reference = pub;
                // The fences order the reference store before the receiver store, and that before
                // the list is returned.
                VarHandle.storeStoreFence();
                typeList.receiver = creationContext;
                VarHandle.storeStoreFence();
                result = typeList;
        }

        return result;
    }
}
