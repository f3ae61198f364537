/*
 * Converts a raw argument into a boxed float for a parameter, and substitutes the configured
 * default when the argument is null.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public final class FloatArgument extends ParameterConverter {
   public float defaultValue;

   @Override
   public final Object convert(Context ctx, Object arg) {
      Object result;
      if (arg == null) {
         result = this.defaultValue;
      } else {
         // A non-null argument must be a Double, or a ClassCastException is thrown; for example,
         // 2.5 becomes 2.5f.
         float value = ((Double)arg).floatValue();
         result = value;
      }

      return result;
   }

   public FloatArgument(ArgumentSpec spec, String name, Method method, int index) {
      super(spec, name, method, index);
   }

   public FloatArgument(MethodInfo info, String name, Method method) {
      super(info, name, method);
   }
}
