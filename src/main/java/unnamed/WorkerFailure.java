/*
 * Failure result of a work unit, always carrying WorkData.EMPTY as its output.
 */
package unnamed;

public final class WorkerFailure extends WorkResult {
   public final WorkData outputData;

   public WorkerFailure() {
      super();
      WorkData result = WorkData.EMPTY;
      this.outputData = result;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // The exact class is required, so a subclass instance never equals a WorkerFailure; equality
      // then rests on outputData alone.
      if (o != null && WorkerFailure.class == o.getClass()) {
         return this.outputData.equals(((WorkerFailure)o).outputData);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes the class name hash with the data hash.
      return WorkerFailure.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure {mOutputData=" + this.outputData + '}';
   }
}
