/*
 * Decodes bitmaps in one of two modes chosen by kind. Kind 0 decodes an ImageDecoder.Source,
 * sizing it through HeaderDecodedListener. Any other kind wraps the bitmap already held by a
 * BitmapHolder. Both paths return a BitmapResource tied to bitmapPool. handles accepts every
 * source whose type matches the mode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder implements ResourceDecoder {
   public final int kind;
   public BitmapPool bitmapPool;

   public BitmapDecoder(int kind) {
      this.kind = kind;
      // Kind 1 leaves bitmapPool null, and every other kind gets a new MiscHelpers pool, including
      // kind 0 whose decode path casts the pool to MiscHelpers.
      switch(kind) {
      case 1:
         return;
      default:
         this.bitmapPool = new MiscHelpers(11);
         return;
      }
   }

   public BitmapResource decodeImageSource(ImageDecoder.Source source, int width, int height, LoadOptions options) throws IOException {
      // The listener gets the requested width, height and options so it can act when the image
      // header is read.
      Bitmap bitmap = ImageDecoder.decodeBitmap(source, new HeaderDecodedListener(width, height, options));
      // Level 2 is Log.VERBOSE; the message compares actual and requested size, e.g. "Decoded
      // [800x600] for [400x300]".
      if(Log.isLoggable("BitmapImageDecoder", 2)) {
         StringBuilder message = new StringBuilder("Decoded [");
         message.append(bitmap.getWidth());
         message.append('x');
         message.append(bitmap.getHeight());
         message.append("] for [");
         message.append(width);
         message.append('x');
         message.append(height);
         message.append(']');
         Log.v("BitmapImageDecoder", message.toString());
      }

      return new BitmapResource((MiscHelpers)this.bitmapPool, bitmap);
   }

   @Override
   public final Resource decode(Object source, int width, int height, LoadOptions options) throws IOException {
      switch(this.kind) {
      case 0:
         return this.decodeImageSource((ImageDecoder.Source)source, width, height, options);
      default:
         // Every kind other than 0 ends here, including kind 1, whose pool is still null when it
         // is passed to obtain.
         Bitmap bitmap = ((BitmapHolder)source).getBitmap();
         return BitmapResource.obtain(this.bitmapPool, bitmap);
      }
   }

   @Override
   public final boolean handles(Object source, LoadOptions options) {
      switch(this.kind) {
      // The casts act as type checks: a source of the wrong type throws ClassCastException instead
      // of returning false.
      case 0: {
         ImageDecoder.Source imageSource = (ImageDecoder.Source)source;
         break;
      }
      default: {
         BitmapHolder holder = (BitmapHolder)source;
         break;
      }
      }
      return true;
   }
}
