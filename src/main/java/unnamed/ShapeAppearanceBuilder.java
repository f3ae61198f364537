/*
 * Collects the four corners, corner sizes and edges of a shape in untyped fields and builds a
 * ShapeModel by casting each field to its expected type. The no-argument constructor fills round
 * corners, zero sizes and TypeTag(0) edges. The int constructor leaves every field null, so build
 * copies nulls. A static helper gives the system's first preferred locale.
 */
package unnamed;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class ShapeAppearanceBuilder {
   public Object bottomLeftCorner;
   public Object bottomLeftCornerSize;
   public Object bottomLeftEdge;
   public Object bottomRightCorner;
   public Object bottomRightCornerSize;
   public Object bottomRightEdge;
   public Object topLeftCorner;
   public Object topLeftCornerSize;
   public Object topLeftEdge;
   public Object topRightCorner;
   public Object topRightCornerSize;
   public Object topRightEdge;

   /**
    * The argument is not used; all twelve fields stay null.
    */
   public ShapeAppearanceBuilder(int marker) {
   }

   public ShapeAppearanceBuilder() {
      this.topLeftCorner = new RoundCorner();
      this.topRightCorner = new RoundCorner();
      this.bottomRightCorner = new RoundCorner();
      this.bottomLeftCorner = new RoundCorner();
      this.topLeftCornerSize = new FixedCornerSize(0.0F);
      this.topRightCornerSize = new FixedCornerSize(0.0F);
      this.bottomRightCornerSize = new FixedCornerSize(0.0F);
      this.bottomLeftCornerSize = new FixedCornerSize(0.0F);
      this.topLeftEdge = new TypeTag(0);
      this.topRightEdge = new TypeTag(0);
      this.bottomRightEdge = new TypeTag(0);
      this.bottomLeftEdge = new TypeTag(0);
   }

   /**
    * Each cast throws ClassCastException if a field holds an object of another type; null fields
    * pass through as null.
    */
   public ShapeModel build() {
      ShapeModel model = new ShapeModel(0);
      model.topLeftCorner = (CornerStyle)this.topLeftCorner;
      model.topRightCorner = (CornerStyle)this.topRightCorner;
      model.bottomRightCorner = (CornerStyle)this.bottomRightCorner;
      model.bottomLeftCorner = (CornerStyle)this.bottomLeftCorner;
      model.topLeftCornerSize = (RectMeasurer)this.topLeftCornerSize;
      model.topRightCornerSize = (RectMeasurer)this.topRightCornerSize;
      model.bottomRightCornerSize = (RectMeasurer)this.bottomRightCornerSize;
      model.bottomLeftCornerSize = (RectMeasurer)this.bottomLeftCornerSize;
      model.topLeftEdge = (TypeTag)this.topLeftEdge;
      model.topRightEdge = (TypeTag)this.topRightEdge;
      model.bottomRightEdge = (TypeTag)this.bottomRightEdge;
      model.bottomLeftEdge = (TypeTag)this.bottomLeftEdge;
      return model;
   }

   public static Locale currentLocale() {
      // Reads the system-wide configuration, not the app's resources, so locale overrides made in
      // the app do not apply.
      LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
      Locale locale;
      // An empty list falls back to the JVM default locale; otherwise the first entry is the most
      // preferred one.
      if (locales.isEmpty()) {
         locale = Locale.getDefault();
      } else {
         locale = locales.get(0);
      }

      return locale;
   }
}
