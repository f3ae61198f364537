/*
 * Builds Compose padding values and padding modifiers, and also renames a file for image capture
 * and multiplies packed floats. Each $default variant reads a bit mask in which a set bit zeroes
 * the matching value. When a bit is clear, the method uses the argument, or a fixed default where
 * there is no argument, and then calls the plain form.
 */
package unnamed;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.UUID;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public abstract class LayoutAndFileUtils
{
   public static final PaddingValues emptyPadding()
   {
      return PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
   }

   /**
    * When bit 1 of flags is set, horizontal padding is zero; when it is clear, start and end get
    * 16. Top and bottom are always zero.
    */
   public static PaddingValues defaultPadding$default(int flags)
   {
      if ((flags & 1) != 0)
      {
         flags = 0;
      }
      else
      {
         flags = 16;
      }

      float horizontal = (float) flags;
      return PaddingModifiers.paddingValues(horizontal, 0.0F, horizontal, 0.0F);
   }


   public static final PaddingValues paddingOf(float start, float top, float end, float bottom)
   {
      return PaddingModifiers.paddingValues(start, top, end, bottom);
   }

   /**
    * Bits 1, 2, 4 and 8 zero start, top, end and bottom. Top has no parameter and is 4 when bit 2
    * is clear; for example, flags 9 gives (0, 4, end, 0).
    */
   public static PaddingValues paddingWithDefaults(float start, float end, float bottom, int flags)
   {
      float startValue;
      if ((flags & 1) != 0)
      {
         startValue = 0.0F;
      }
      else
      {
         startValue = start;
      }

      float topValue;
      if ((flags & 2) != 0)
      {
         topValue = 0.0F;
      }
      else
      {
         topValue = 4.0F;
      }

      float endValue;
      if ((flags & 4) != 0)
      {
         endValue = 0.0F;
      }
      else
      {
         endValue = end;
      }

      float bottomValue;
      if ((flags & 8) != 0)
      {
         bottomValue = 0.0F;
      }
      else
      {
         bottomValue = bottom;
      }

      return PaddingModifiers.paddingValues(startValue, topValue, endValue, bottomValue);
   }


   /**
    * Any existing target is deleted first, and the result of the delete is not checked. If the
    * rename fails, an ImageCaptureException with ERROR_FILE_IO and the target path is thrown;
    * otherwise the target's file URI is returned.
    */
   public static Uri renameOverwrite(File source, File target) throws ImageCaptureException
   {
      if (target.exists())
      {
         target.delete();
      }

      boolean renamed = source.renameTo(target);
      if (renamed)
      {
         return Uri.fromFile(target);
      }
      else
      {
         StringBuilder message = new StringBuilder("Failed to overwrite the file: ");
         message.append(target.getAbsolutePath());
         throw new ImageCaptureException(ImageCapture.ERROR_FILE_IO, message.toString(), (Throwable) null);
      }
   }


   public static final Modifier paddingAll(final Modifier modifier, final float all) {
      return PaddingModifiers.padding(modifier, all);
   }

   public static final Modifier paddingHorizontalVertical(final Modifier modifier, final float horizontal, final float vertical) {
      return PaddingModifiers.padding(modifier, horizontal, vertical);
   }

   /**
    * Bit 1 zeroes horizontal and bit 2 zeroes vertical; for example, flags 3 gives no padding.
    */
   public static Modifier paddingHorizontalVertical$default(final Modifier modifier, final float horizontal, final float vertical, final int flags) {
      float horizontalValue = horizontal;
      if ((flags & 1) != 0) {
         horizontalValue = 0.0f;
      }

      float verticalValue = vertical;
      if ((flags & 2) != 0) {
         verticalValue = 0.0f;
      }

      return paddingHorizontalVertical(modifier, horizontalValue, verticalValue);
   }

   public static final Modifier paddingEach(final Modifier modifier, final float start, final float top, final float end, final float bottom) {
      return PaddingModifiers.padding(modifier, start, top, end, bottom);
   }

   /**
    * Bits 1, 2, 4 and 8 zero start, top, end and bottom in that order.
    */
   public static Modifier paddingEach$default(final Modifier modifier, final float start, final float top, final float end, final float bottom, final int flags) {
      float bottomValue = 0.0f;
      float startValue;
      if ((flags & 1) != 0) {
         startValue = 0.0f;
      } else {
         startValue = start;
      }

      float topValue;
      if ((flags & 2) != 0) {
         topValue = 0.0f;
      } else {
         topValue = top;
      }

      float endValue;
      if ((flags & 4) != 0) {
         endValue = 0.0f;
      } else {
         endValue = end;
      }

      if ((flags & 8) != 0) {
         bottomValue = 0.0f;
      } else {
         bottomValue = bottom;
      }

      return paddingEach(modifier, startValue, topValue, endValue, bottomValue);
   }

   // Multiplies two pairs of floats packed into the high and low halves of a long.
   public static final long multiplyPackedFloats(final long first, final long second) {
      // The low product is masked to 32 bits so that the int's sign extension cannot overwrite the
      // high half. For example, (2, 3) times (4, 0.5) gives (8, 1.5).
      return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (first >> 32)) * Float.intBitsToFloat((int) (second >> 32))) << 32 | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (first & 4294967295L)) * Float.intBitsToFloat((int) (second & 4294967295L))) & 4294967295L;
   }

}
