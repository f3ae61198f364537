/*
 * When run, calls one method on the drawable field: action 0 calls o and any other action calls m.
 * The drawable must be set before run is called.
 */
package unnamed;

public final class LottieRunnable implements AnimationAction {
   public final int action;

   public LottieRunnable(int action) {
      this.action = action;
   }

   @Override
   public final void run() {
      switch (this.action) {
         default:
            this.drawable.m();
            break;
         case 0:
            this.drawable.o();
      }

   }
   
   public com.airbnb.lottie.b drawable;

}
