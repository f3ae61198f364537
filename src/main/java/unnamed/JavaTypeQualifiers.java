/*
 * An immutable value for the type qualifiers used by Kotlin reflection's type enhancement. It
 * holds an optional nullability qualifier, an optional mutability qualifier and two flags. equals
 * compares all four fields and hashCode mixes the same four, so equal values hash alike. toString
 * lists the fields in declaration order.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaTypeQualifiers {
    public static final JavaTypeQualifiersCompanion Companion = new JavaTypeQualifiersCompanion();
    /**
     * DEFAULT has no nullability or mutability qualifier, and both of its flags are false.
     */
    public static final JavaTypeQualifiers DEFAULT = new JavaTypeQualifiers(null, false);
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean definitelyNotNull;
    public final boolean isNullabilityQualifierForWarning;

    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, boolean definitelyNotNull) {
        // The short form leaves mutability null and sets isNullabilityQualifierForWarning to
        // false.
        this(nullabilityQualifier, null, definitelyNotNull, false);
    }

    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning) {
        this.nullability = nullabilityQualifier;
        this.mutability = mutabilityQualifier;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        NullabilityQualifier nullabilityQualifier = this.nullability;
        int i = 0;
        // A null qualifier contributes 0, so a value with neither qualifier starts from 0 here.
        if (nullabilityQualifier == null) {
            hashCode = 0;
        } else {
            hashCode = nullabilityQualifier.hashCode();
        }
        int i2 = hashCode * 31;
        MutabilityQualifier mutabilityQualifier = this.mutability;
        if (mutabilityQualifier != null) {
            i = mutabilityQualifier.hashCode();
        }
        // With both qualifiers null, the value passed on is (0 * 31 + 0) * 31 = 0. The
        // ExceptionMessages helper folds in definitelyNotNull, and the warning flag's Boolean hash
        // is added last.
        return Boolean.hashCode(this.isNullabilityQualifierForWarning) + ExceptionMessages.combineHash((i2 + i) * 31, 31, this.definitelyNotNull);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaTypeQualifiers)) {
            return false;
        }
        JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) obj;
        // The qualifiers are compared with != since they are enum constants, and the two flags are
        // plain booleans. Any single difference makes the values unequal.
        if (this.nullability != javaTypeQualifiers.nullability || this.mutability != javaTypeQualifiers.mutability || this.definitelyNotNull != javaTypeQualifiers.definitelyNotNull || this.isNullabilityQualifierForWarning != javaTypeQualifiers.isNullabilityQualifierForWarning) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JavaTypeQualifiers(nullability=");
        sb.append(this.nullability);
        sb.append(", mutability=");
        sb.append(this.mutability);
        sb.append(", definitelyNotNull=");
        sb.append(this.definitelyNotNull);
        sb.append(", isNullabilityQualifierForWarning=");
        // The closing parenthesis passed here ends the text after the last flag.
        return ExceptionMessages.finishToString(sb, this.isNullabilityQualifierForWarning, ')');
    }
}
