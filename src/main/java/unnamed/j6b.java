/*
 * Wraps a reflective TypeVariable and exposes its declared annotations. A lookup by name goes
 * through ezf.a and the full list through ezf.c. Equality, hashing and the string form all come
 * from the wrapped variable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class j6b extends z5b implements nm6, rm6 {

   public TypeVariable a;


   public j6b(TypeVariable typeVariable) {
      super();
      this.a = typeVariable;
   }

   @Override
   public final r5b a(e85 fqName) {
      TypeVariable typeVariable = this.a;
      AnnotatedElement element;
      // Only an AnnotatedElement has declared annotations to read; otherwise, or when the array is
      // null, the lookup returns null.
      if (typeVariable instanceof AnnotatedElement) {
         element = (AnnotatedElement) typeVariable;
      } else {
         element = null;
      }
      if (element != null) {
         Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
         if (declaredAnnotations != null) {
            return ezf.a(declaredAnnotations, fqName);
         }
      }
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof j6b && mj6.d(this.a, ((j6b) other).a);
   }

   @Override
   public final Collection getAnnotations() {
      TypeVariable typeVariable = this.a;
      AnnotatedElement element;
      if (typeVariable instanceof AnnotatedElement) {
         element = (AnnotatedElement) typeVariable;
      } else {
         element = null;
      }
      Annotation[] declaredAnnotations;
      Object annotations;
      if (element != null && (declaredAnnotations = element.getDeclaredAnnotations()) != null) {
         annotations = ezf.c(declaredAnnotations);
      } else {
         // With no annotations the result is EmptyList.a rather than null, so callers can iterate
         // it directly.
         annotations = EmptyList.a;
      }
      return (Collection) annotations;
   }

   @Override
   public final int hashCode() {
      return this.a.hashCode();
   }

   @Override
   public final String toString() {
      Class<j6b> type = j6b.class;
      StringBuilder builder = new StringBuilder();
      // The string is the class passed to e87.A with ": ", followed by the variable's own
      // toString.
      e87.A(type, builder, ": ");
      return builder.append(this.a).toString();
   }

   public j6b() {}
}
