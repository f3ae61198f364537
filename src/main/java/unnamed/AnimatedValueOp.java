/*
 * Holds two int operands and an operation code fixed at construction, and onNodeUpdate passes both
 * operands to one of four listener methods chosen by that code.
 */
package unnamed;

public final class AnimatedValueOp extends AnimatedValueNode {
   public final int first;
   public final int second;
   public final int operation;

   public AnimatedValueOp(int first, int second, int operation) {
      super();
      this.operation = operation;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onNodeUpdate(com.facebook.react.animated.f nodeUpdateListener) {
      switch (this.operation) {
         case 0:
            nodeUpdateListener.c(this.first, this.second);
            break;
         case 1:
            nodeUpdateListener.f(this.first, this.second);
            break;
         case 2:
            nodeUpdateListener.b(this.first, this.second);
            break;
         // Every code other than 0, 1 and 2, negatives included, lands here.
         default:
            nodeUpdateListener.e(this.first, this.second);
      }

   }
}
