/*
 * Resolves the type of a Kotlin metadata function, property or value parameter. Each method tests
 * two bits of the proto's c field, prefers the inline type, otherwise looks up an index in the
 * container, and reports a missing type through IllegalStateHelper.fail.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class ProtoTypesKt {
   // The type is stored either inline or as an id into the container's type table.
   public static final ProtoBuf.Type getFunctionReturnType(ProtoBuf.Function function, ContainerSource container) {
      function.getClass();
      container.getClass();
      int flags = function.c;
      // Bit 8 is tested first, so with c = 0x18 the inline g wins and h is ignored; with neither
      // bit set, as with c = 0, the call fails.
      if ((flags & 8) == 8) {
         ProtoBuf.Type returnType = function.g;
         returnType.getClass();
         return returnType;
      }
      if ((flags & 0x10) == 16) {
         return container.getType(function.h);
      }
      IllegalStateHelper.fail("No returnType in ProtoBuf.Function");
      // This null is reached only if fail returns.
      return null;
   }

   public static final ProtoBuf.Type getPropertyReturnType(ProtoBuf.Property property, ContainerSource container) {
      property.getClass();
      container.getClass();
      int flags = property.c;
      if ((flags & 8) == 8) {
         ProtoBuf.Type returnType = property.g;
         returnType.getClass();
         return returnType;
      }
      if ((flags & 0x10) == 16) {
         return container.getType(property.h);
      }
      IllegalStateHelper.fail("No returnType in ProtoBuf.Property");
      return null;
   }

   public static final ProtoBuf.Type getParameterType(ProtoBuf.ValueParameter parameter, ContainerSource container) {
      container.getClass();
      int flags = parameter.c;
      // Parameters use bits 4 and 8 where functions and properties use 8 and 0x10.
      if ((flags & 4) == 4) {
         ProtoBuf.Type type = parameter.f;
         type.getClass();
         return type;
      }
      if ((flags & 8) == 8) {
         return container.getType(parameter.g);
      }
      IllegalStateHelper.fail("No type in ProtoBuf.ValueParameter");
      return null;
   }
}
