/*
 * Computes one of three member views of a Java class when invoked, chosen by mode. Mode 0 gives a
 * set of nested classes, mode 1 gives enum constants keyed by name, and any other mode gives the
 * union of the scope's a and g results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyClassMembers implements Function0 {
   /**
    * Must be assigned before invoke, because every mode reads it.
    */
   public kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a scope;
   public final int mode;

   public LazyClassMembers(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a scope = this.scope;
      switch (mode) {
         case 0: {
            Class[] declaredClasses = scope.n.javaClass.getDeclaredClasses();
            declaredClasses.getClass();
            // The declared classes go through a FilteringSequence with FILTER, then through
            // MAPPER, and toSet removes duplicates.
            ChildrenSequence sequence = ArraysKt.asSequence(declaredClasses);
            NestedClassLambda filter = NestedClassLambda.FILTER;
            return CollectionsKt.toSet((Iterable) (Collection) kotlin.sequences.a.x(kotlin.sequences.a.v(
                  new FilteringSequence(sequence, false, filter), NestedClassLambda.MAPPER)));
         }
         case 1: {
            Iterable fields = (Iterable) scope.n.fields();
            ArrayList enumFields = new ArrayList<>();
            for (Object field : fields) {
               if (((FieldWrapper) field).field.isEnumConstant()) {
                  enumFields.add(field);
               }
            }
            // Sizes the map from the number of enum fields, with a floor of 16, so it needs little
            // or no rehashing while it is filled.
            int capacity = kotlin.collections.a.g(CollectionUtilsKt.collectionSizeOrDefault(10, enumFields));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // LinkedHashMap keeps the fields in the order they were found. If two fields share a
            // name, the later one replaces the earlier.
            Map byName = new LinkedHashMap<>(initialCapacity);
            for (Object field : enumFields) {
               byName.put(((FieldWrapper) field).getName(), field);
            }
            return byName;
         }
         default:
            return SetOps.union(scope.a(), (Iterable) scope.g());
      }
   }
}
