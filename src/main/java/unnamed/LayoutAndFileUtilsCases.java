// Library-internal members moved out of unnamed.LayoutAndFileUtils: copies of foundation's PaddingValues
// calculateStartPadding/calculateEndPadding and of CameraX's ImageSaver temp-file/MediaStore steps (on FlexibleHolder's
// OutputFileOptions role), which no compiled code calls; they stay out of the build (README).
package unnamed;

import java.lang.invoke.VarHandle;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.Modifier;

final class LayoutAndFileUtilsCases {
   /**
    * Picks the end edge from the layout direction: Ltr takes rightPadding, and any other direction
    * takes leftPadding, so the end side follows the reading direction.
    */
   public static final float endPadding(Density padding, LayoutDirection direction)
   {
      if (direction == LayoutDirection.Ltr)
      {
         return padding.rightPadding(direction);
      }

      return padding.leftPadding(direction);
   }

   /**
    * Mirror of endPadding: Ltr takes leftPadding and any other direction takes rightPadding.
    */
   public static final float startPadding(Density padding, LayoutDirection direction)
   {
      if (direction == LayoutDirection.Ltr)
      {
         return padding.leftPadding(direction);
      }

      return padding.rightPadding(direction);
   }

   /**
    * Builds a sibling path in the target file's directory named "CameraX", then a random UUID,
    * then the target's extension. It only builds a File object and creates nothing on disk.
    */
   public static File createTempFile(FlexibleHolder holder) throws ImageCaptureException {

      try {
         if (false) {
            throw (IOException) null;
         }
         File original = (File) holder.primary;
         StringBuilder nameBuilder = new StringBuilder("CameraX");
         nameBuilder.append(UUID.randomUUID().toString());
         String originalName = original.getName();
         // A result of -1 means the name has no such character, so the extension stays empty;
         // otherwise the substring keeps that character.
         int dotIndex = originalName.lastIndexOf(46);
         String extension;
         if (dotIndex >= 0) {
            extension = originalName.substring(dotIndex);
         } else {
            extension = "";
         }

         nameBuilder.append(extension);
         String tempName = nameBuilder.toString();
         return new File(original.getParent(), tempName);
      } catch (IOException e) {
         throw new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to create temp file.", e);
      }
   }

   /**
    * Moves the temporary file onto holder.primary and returns its Uri. An IOException is rethrown
    * as ERROR_FILE_IO.
    */
   public static Uri writeAndRename(File file, FlexibleHolder holder) throws ImageCaptureException {

      try {
         if (false) {
            throw (IOException) null;
         }
         holder.getClass();
         Uri uri = renameOverwrite(file, (File) holder.primary);
         return uri;
      } catch (IOException e) {
         throw new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to write to OutputStream.", e);
      } finally {
         // Runs on success and on failure, so a failed rename leaves no temporary file behind.
         file.delete();
      }
   }

   // applyShape (a Modifier element over the lost ShapeStateItem): no caller anywhere (grep `applyShape(`).
   public static final Modifier applyShape(Modifier modifier, Density shape)
   {
      ShapeStateItem item = new ShapeStateItem();
      item.shapeData = shape;
      // Orders the shapeData store before the item is handed to modifier.then.
      VarHandle.storeStoreFence();
      return modifier.then(item);
   }
}
