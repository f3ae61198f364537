/*
 * An image result holding a drawable, its request and a throwable, compared and hashed on all
 * three. Only drawable may be null in hashCode. source and error are dereferenced directly, so
 * both must be set before hashing, and error must be set before equals.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResult extends ImageResult
{
   public Drawable drawable;
   public ImageRequest source;
   public Throwable error;

   @Override
   public final Drawable getDrawable()
   {
      return this.drawable;
   }

   @Override
   public final ImageRequest getRequest()
   {
      return this.source;
   }

   @Override
   public final boolean equals(Object other)
   {
      if (this != other)
      {
         if (other instanceof DrawableResult)
         {
            Drawable drawable = this.drawable;
            DrawableResult result = (DrawableResult) other;
            if (TextUtils2.safeEquals(drawable, result.drawable) && TextUtils2.safeEquals(this.source, result.source) && this.error.equals(result.error))
            {
               return true;
            }
         }

         return false;
      }
      else
      {
         return true;
      }
   }

   @Override
   public final int hashCode()
   {
      Drawable drawable = this.drawable;
      int hash;
      if (drawable != null)
      {
         hash = drawable.hashCode();
      }
      else
      {
         hash = 0;
      }

      // For example, a null drawable gives (0 * 31 + source hash) * 31 + error hash.
      return (hash * 31 + this.source.hashCode()) * 31 + this.error.hashCode();
   }
}
