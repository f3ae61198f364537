/*
 * Value key that pairs a class identifier with a list of type-parameter counts. Equality, hashing
 * and text are all built from those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ClassRequest
{
    public ClassIdentifier classId;

    public List typeParametersCount;

    @Override
    public final boolean equals(Object object)
    {
        // Identical references return true at once. Otherwise the fields are compared with
        // Intrinsics.areEqual, so two nulls in the same field count as equal.
        if (this != object)
        {
            if (!(object instanceof ClassRequest)) {
                return false;
            }

            ClassRequest request = (ClassRequest) object;
            if (!Intrinsics.areEqual(classId, request.classId) || !Intrinsics.areEqual(typeParametersCount, request.typeParametersCount)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Computes 31 * classId hash + list hash. Unlike equals, this needs both fields to be
        // non-null.
        return typeParametersCount.hashCode() + (classId.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "ClassRequest(classId=" + classId + ", typeParametersCount=" + typeParametersCount + ")";
    }
}
