/*
 * Builders for QualifiedId values in fixed packages from BuiltinNames, plus Compose helpers: a
 * modifier that attaches a traversable key, a min/max line-count check, and a map inversion.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.Modifier;

public abstract class TextHelpers {
    public static final QualifiedId fromPathString(String str) {
        return new QualifiedId(BuiltinNames.pathPackage, Name.of(str));
    }

    public static final QualifiedId fromNameString(String str) {
        return new QualifiedId(BuiltinNames.namePackage, Name.of(str));
    }

    /**
     * Builds a value-to-key map with a capacity of at least 16. When values repeat, the later
     * entry overwrites the earlier one in the inverted map.
     */
    public static final void invertMap(LinkedHashMap linkedHashMap) {
        Iterable entries = (Iterable) linkedHashMap.entrySet();
        int capacity =
                kotlin.collections.a.g(
                        CollectionUtilsKt.collectionSizeOrDefault(10, entries));
        Map inverted = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : entries) {
            inverted.put(((Map.Entry) obj).getValue(), ((Map.Entry) obj).getKey());
        }
    }

    /**
     * Keeps suffixId's package and appends its short name to the given name; for example, "Foo"
     * with a short name of "Bar" gives "FooBar".
     */
    public static final QualifiedId withSuffix(Name name) {
        QualifiedId suffixId = BuiltinNames.suffixId;
        return new QualifiedId(
                suffixId.packageName,
                Name.of(name.asString().concat(suffixId.getShortName().asString())));
    }

    public static final QualifiedId fromOtherString(String str) {
        return new QualifiedId(BuiltinNames.otherPackage, Name.of(str));
    }

    /**
     * Moves the short name into pathPackage with a "U" prefix, so "Int" becomes "UInt".
     */
    public static final QualifiedId prefixedWithU(QualifiedId id) {
        return new QualifiedId(
                BuiltinNames.pathPackage,
                Name.of("U".concat(id.getShortName().asString())));
    }

    public static final Modifier withRunnableScope(
            Modifier modifier,
            TraversableKey traversableKey) {
        // The key is fenced in before the element is published into the modifier chain.
        TraversableElement traversableElement = new TraversableElement();
        traversableElement.key = traversableKey;
        VarHandle.storeStoreFence();
        return modifier.then(traversableElement);
    }

    /**
     * Both counts must be positive and minLines must not exceed maxLines: (0,3) fails the first
     * check, (4,2) fails the second, and (1,1) passes.
     */
    public static final void checkLineRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            IllegalArgumentHelper.throwIllegalArgument("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            IllegalArgumentHelper.throwIllegalArgument("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
