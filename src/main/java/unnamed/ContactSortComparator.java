/*
 * One Comparator whose behavior is chosen by the constructor's type. sortKey holds that mode's
 * helper: a key function, a delegate comparator, a target Rational, or a SortType. Modes 1 and 3
 * delegate first and break ties themselves. Mode 2 orders ratios by closeness to the target, and
 * the default mode orders contacts by a lowercased name field.
 */
package unnamed;

import android.util.Rational;

import com.melronix.core.entities.IContact;
import com.melronix.messenger.uicomponents.menu.SortType;

import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class ContactSortComparator implements Comparator {
    /**
     * Must be set to the object the chosen mode casts it to before compare is called.
     */
    public Object sortKey;
    public final int type;

    public ContactSortComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (type) {
            case 0:
                TypeDescriptor typeDescriptor = (TypeDescriptor) obj;
                Function1 callback3 = (Function1) sortKey;
                typeDescriptor.getClass();
                // Mode 0 compares the toString of the key function's result for each side.
                String invoke = callback3.invoke(typeDescriptor).toString();
                TypeDescriptor typeDescriptor2 = (TypeDescriptor) obj2;
                typeDescriptor2.getClass();
                return ComparableUtils.compareValues(invoke, callback3.invoke(typeDescriptor2).toString());
            case 1:
                int compare = ((MessageComparator) sortKey).compare(obj, obj2);
                if (compare == 0) {
                    // The tie-break reads obj2 before obj, so later timestamps sort first; a null
                    // timestamp counts as 0.
                    Long l = ((ReactionReportRow) obj2).timestamp;
                    if (l == null) {
                        l = 0L;
                    }
                    Long l2 = ((ReactionReportRow) obj).timestamp;
                    if (l2 == null) {
                        l2 = 0L;
                    }
                    return ComparableUtils.compareValues(l, l2);
                }
                return compare;
            case 2:
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                Rational rational3 = (Rational) sortKey;
                // Each ratio becomes min/max against the target, which gives a closeness score of
                // at most 1 for positive values. With a target of 16:9 ≈ 1.778, 4:3 scores
                // 1.333/1.778 = 0.75 and 2:1 scores 1.778/2 ≈ 0.889.
                float floatValue = rational.floatValue();
                float floatValue2 = rational3.floatValue();
                if (floatValue > floatValue2) {
                    floatValue = floatValue2 / floatValue;
                } else {
                    floatValue /= floatValue2;
                }
                float floatValue3 = rational2.floatValue();
                float floatValue4 = rational3.floatValue();
                if (floatValue3 > floatValue4) {
                    floatValue3 = floatValue4 / floatValue3;
                } else {
                    floatValue3 /= floatValue4;
                }
                // The arguments are reversed, so the higher score (the closer ratio) sorts first:
                // 2:1 comes before 4:3 in the example above.
                return Float.compare(floatValue3, floatValue);
            case 3:
                int compare2 = ((AspectRatioComparator) sortKey).compare(obj, obj2);
                if (compare2 == 0) {
                    // Ties from the delegate fall back to ascending f values.
                    return ComparableUtils.compareValues(Integer.valueOf(((androidx.compose.ui.semantics.c) obj).f),
                            Integer.valueOf(((androidx.compose.ui.semantics.c) obj2).f));
                }
                return compare2;
            default:
                IContact iContact = (IContact) obj;
                SortType sortType = (SortType) sortKey;
                // Ordinals 0, 1 and 2 select first, last and full name. Locale.ROOT keeps the
                // lowercasing independent of the device locale.
                int ordinal = sortType.ordinal();
                int i = 0;
                String lowerCase;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal goes through Failures.noWhenBranchMatched, and 0
                            // is returned if that call comes back.
                            Failures.noWhenBranchMatched();
                            return i;
                        }
                        String name = iContact.getName();
                        lowerCase = name.toLowerCase(Locale.ROOT);
                    } else {
                        String lastName = iContact.getLastName();
                        lowerCase = lastName.toLowerCase(Locale.ROOT);
                    }
                } else {
                    String firstName = iContact.getFirstName();
                    lowerCase = firstName.toLowerCase(Locale.ROOT);
                }
                IContact iContact2 = (IContact) obj2;
                int ordinal2 = sortType.ordinal();
                if (ordinal2 == 0) {
                    String firstName2 = iContact2.getFirstName();
                    firstName2 = firstName2.toLowerCase(Locale.ROOT);
                    return ComparableUtils.compareValues(lowerCase, firstName2);
                }
                if (ordinal2 == 1) {
                    String lastName2 = iContact2.getLastName();
                    lastName2 = lastName2.toLowerCase(Locale.ROOT);
                    return ComparableUtils.compareValues(lowerCase, lastName2);
                }
                if (ordinal2 == 2) {
                    String name2 = iContact2.getName();
                    name2 = name2.toLowerCase(Locale.ROOT);
                    return ComparableUtils.compareValues(lowerCase, name2);
                }
                Failures.noWhenBranchMatched();
                return i;
        }
    }
}
