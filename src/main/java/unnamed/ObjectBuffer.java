package unnamed;

public class ObjectBuffer extends BufferBase {
   /**
    * Starts with room for four elements; size counts how many slots are in use.
    */
   public Object[] elements = new Object[4];
   public int size = 0;
   public boolean dirty;

   // The argument is not used.
   public ObjectBuffer(int i) {
   }
}
