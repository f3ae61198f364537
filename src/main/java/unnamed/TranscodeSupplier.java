/*
 * A deferred call that holds an index and an argument. When invoked, its fixed mode decides what
 * it returns: the engine's a result, the encoder's b result, a new IndexedProvider, or an entry
 * from a step source's store.
 */
package unnamed;

import com.otaliastudios.transcoder.internal.codec.Encoder;
import com.otaliastudios.transcoder.internal.transcode.DefaultTranscodeEngine;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class TranscodeSupplier implements Function0 {
   public int index;
   /**
    * Its type depends on mode: a List, an Encoder, a Function0 factory or a StepContext. Any other
    * type makes the cast throw ClassCastException.
    */
   public Object argument;
   public final int mode;

   public TranscodeSupplier(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            return DefaultTranscodeEngine.a(this.index, (List) this.argument);
         case 1:
            return Encoder.b((Encoder) this.argument, this.index);
         case 2: {
            int index = this.index;
            Function0 factory = (Function0) this.argument;
            // Wraps the factory with the index and an initial value of 0.0.
            return new IndexedProvider(index, 0.0F, factory);
         }
         default: {
            StepContext context = (StepContext) this.argument;
            int index = this.index;
            return ((StepSource) context.source).store.get(index);
         }
      }
   }
}
