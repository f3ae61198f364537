/*
 * Builds an Intent from an input and parses the returned Intent and result code;
 * getSynchronousResult returns null unless overridden.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
   public PooledHolder getSynchronousResult(Context context, Object input) {
      return null;
   }

   public abstract Intent createIntent(Context context, Object input);

   public abstract Object parseResult(Intent intent, int resultCode);
}
