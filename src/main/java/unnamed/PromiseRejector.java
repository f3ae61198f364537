/*
 * Runnable that rejects a React Native Promise with the code E_OPERATION_ERROR and the stored
 * message. Every kind, including unknown values, behaves the same. promise and message must be set
 * before run.
 */
package unnamed;

import com.facebook.react.bridge.Promise;

public final class PromiseRejector implements Runnable {
   public Promise promise;
   public String message;
   public final int kind;

   public PromiseRejector(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      switch (this.kind){
         case 0:
         default:
            this.promise.reject("E_OPERATION_ERROR", this.message);
            break;
         case 1:
            this.promise.reject("E_OPERATION_ERROR", this.message);
            break;
         case 2:
            this.promise.reject("E_OPERATION_ERROR", this.message);
            break;
         case 3:
            this.promise.reject("E_OPERATION_ERROR", this.message);
      }

   }
}
