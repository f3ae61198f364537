/*
 * A mutable record of a time range, an x/y position and a thumbnail Bitmap. toString, hashCode and
 * equals are all value-based over all five fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class VideoInfo {
   public long startTime;
   public long endTime;
   public float xPosition;
   public float yPosition;
   public Bitmap thumbnails;

   public VideoInfo() {
   }

   public String toString() {
      long startTime = this.startTime;
      long endTime = this.endTime;
      float xPosition = this.xPosition;
      float yPosition = this.yPosition;
      Bitmap thumbnails = this.thumbnails;
      StringBuilder builder = BuilderUtils.startBuilder(startTime, "VideoInfo(startTime=", ", endTime=");
      builder.append(endTime);
      builder.append(", xPosition=");
      builder.append(xPosition);
      builder.append(", yPosition=");
      builder.append(yPosition);
      builder.append(", thumbnails=");
      builder.append(thumbnails);
      builder.append(")");
      return builder.toString();
   }

   public int hashCode() {
      // Chains the fields in declaration order with multiplier 31. It starts from startTime's hash
      // times 31, mixes in endTime and then each float, and finally adds the thumbnail's hash, or
      // 0 when thumbnails is null.
      int result = ExceptionMessages.mixFloat(ExceptionMessages.mixFloat(BuilderUtils.hashLongMix(Long.hashCode(this.startTime) * 31, 31, this.endTime), this.xPosition, 31), this.yPosition, 31);
      Bitmap thumbnails = this.thumbnails;
      return result + (thumbnails == null ? 0 : thumbnails.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoInfo)) {
         return false;
      } else {
         VideoInfo info = (VideoInfo)other;
         if (this.startTime != info.startTime) {
            return false;
         } else if (this.endTime != info.endTime) {
            return false;
         } else if (Float.compare(this.xPosition, info.xPosition) != 0) {
            return false;
         } else if (Float.compare(this.yPosition, info.yPosition) != 0) {
            return false;
         } else {
            // The Bitmap is compared last, through ExceptionMessage.equals, and only once all four
            // scalar fields match.
            return ExceptionMessage.equals(this.thumbnails, info.thumbnails);
         }
      }
   }
}
