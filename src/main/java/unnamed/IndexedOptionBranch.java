/*
 * Maps type parameters to type arguments by position; parameters and arguments are parallel
 * arrays. get resolves a type only when its declaration is a ParameterDescriptor, looking it up by
 * that descriptor's index. The flag and emptiness are reported straight from the stored fields.
 */
package unnamed;

public final class IndexedOptionBranch extends NameValue {

    public final ParameterDescriptor[] parameters;

    public final TypeArgument[] arguments;

    public final boolean flag;

    public IndexedOptionBranch(ParameterDescriptor[] parameterDescriptorArr, TypeArgument[] typeArgumentArr, boolean z) {
        this.parameters = parameterDescriptorArr;
        this.arguments = typeArgumentArr;
        this.flag = z;
    }

    @Override
    public final TypeArgument get(TypeDescriptor type) {
        ClassDescriptor2 descriptor = type.getConstructor().getDeclaration();
        ParameterDescriptor parameterDescriptor = descriptor instanceof ParameterDescriptor ? (ParameterDescriptor) descriptor : null;
        if (parameterDescriptor != null) {
            int index = parameterDescriptor.getIndex();
            ParameterDescriptor[] parameterDescriptorArr = this.parameters;
            // The index must fall inside parameters, and the parameter in that slot must have an
            // equal constructor. A parameter from another declaration that only shares the index
            // therefore yields null. For example, index 1 with two matching parameters returns
            // arguments[1].
            if (index < parameterDescriptorArr.length && TextUtils2.safeEquals(parameterDescriptorArr[index].getConstructor(), parameterDescriptor.getConstructor())) {
                return this.arguments[index];
            }
        }
        return null;
    }

    @Override
    public final boolean getFlag() {
        return this.flag;
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness depends only on arguments, not on parameters.
        return this.arguments.length == 0;
    }
}
