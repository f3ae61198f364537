/*
 * Base for media chunks that carry a position in a chunk sequence, where -1 means the index is
 * unknown.
 */
package unnamed;

import androidx.media3.common.Format;

public abstract class IndexedMediaChunk extends MediaChunkBase {
   public final long chunkIndex;

   public IndexedMediaChunk(DataSource dataSource, DataSpec dataSpec, Format format, int selectionReason, Object selectionData, long startTime, long endTime, long chunkIndex) {
      super(dataSource, dataSpec, 1, format, selectionReason, selectionData, startTime, endTime);
      // Serves only as a null check on the format.
      format.getClass();
      this.chunkIndex = chunkIndex;
   }

   /**
    * Returns the next index, so 7 gives 8, while an unknown -1 stays -1 and is never turned into
    * 0.
    */
   public long getNextChunkIndex() {
      long chunkIndex = this.chunkIndex;
      if (chunkIndex != -1L) {
         return chunkIndex + 1L;
      }
      return -1L;
   }

   public abstract boolean isLoadCompleted();
}
