/*
 * Binds an array of Java values to a SqlStatement's parameters in order. Each value's runtime type
 * picks the bind method: blobs, doubles, longs, strings or null. Booleans are stored as 0 or 1,
 * and any other type throws IllegalArgumentException.
 */
package unnamed;

public final class StatementBinder {
   public static void bindArguments(SqlStatement statement, Object[] bindArgs) {
      // A null array binds nothing and leaves the statement untouched. An empty array loops zero
      // times.
      if (bindArgs != null) {
         int length = bindArgs.length;
         int i = 0;

         while(i < length) {
            Object arg = bindArgs[i];
            // statement parameters are 1-based
            int index = i + 1;
            // The counter advances before binding, so bindArgs[0] goes to parameter 1, bindArgs[1]
            // to parameter 2, and so on.
            i = index;
            if (arg == null) {
               statement.bindNull(index);
            } else {
               if (arg instanceof byte[]) {
                  statement.bindBlob(index, (byte[])arg);
               } else if (arg instanceof Float) {
                  // Floats are widened to double, so 1.5f is bound as 1.5 through bindDouble.
                  statement.bindDouble(index, ((Number)arg).floatValue());
               } else if (arg instanceof Double) {
                  statement.bindDouble(index, ((Number)arg).doubleValue());
               } else if (arg instanceof Long) {
                  statement.bindLong(index, ((Number)arg).longValue());
               } else if (arg instanceof Integer) {
                  // Integer, Short and Byte are all widened to long and bound through bindLong, so
                  // the column receives the same numeric value.
                  statement.bindLong(index, (long)((Number)arg).intValue());
               } else if (arg instanceof Short) {
                  statement.bindLong(index, (long)((Number)arg).shortValue());
               } else if (arg instanceof Byte) {
                  statement.bindLong(index, (long)((Number)arg).byteValue());
               } else if (arg instanceof String) {
                  statement.bindString(index, (String)arg);
               } else {
                  // Boolean is checked only after all other supported types. Anything that is not
                  // a Boolean at this point is rejected.
                  if (!(arg instanceof Boolean)) {
                     StringBuilder message = new StringBuilder("Cannot bind ");
                     message.append(arg);
                     message.append(" at index ");
                     message.append(index);
                     message.append(" Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                     // Parameters bound before the failing index stay bound on the statement when
                     // this throws.
                     throw new IllegalArgumentException(message.toString());
                  }

                  long value;
                  // Example: true binds 1 and false binds 0 through bindLong.
                  if ((Boolean)arg) {
                     value = 1L;
                  } else {
                     value = 0L;
                  }

                  statement.bindLong(index, value);
               }

            }
         }

      }
   }
}
