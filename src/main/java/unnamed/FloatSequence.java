/*
 * Abstract indexed float sequence that can be read, written, reset, sized and copied.
 */
package unnamed;

public abstract class FloatSequence {
   public abstract float getWeight(int index);

   public abstract void reset();

   public abstract int size();

   public abstract void setValueAt(float value, int index);

   public abstract FloatSequence copy();
}
