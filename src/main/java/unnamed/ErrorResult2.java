/*
 * Result state carrying an error message, compared and hashed by that message alone; message must
 * be non-null before equals or hashCode is called, since both call its methods directly.
 */
package unnamed;

public final class ErrorResult2 implements ResultState {
   public String message;

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(!(other instanceof ErrorResult2)) {
            equal = false;
         } else {
            if(!this.message.equals(((ErrorResult2)other).message)) {
               equal = false;
            }
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return StringFormat.concat("Error(message=", this.message, ")");
   }
}
