/*
 * Holds one map area as a mutable value: a user id, a label, a selection flag, a list of
 * locations, and an optional ArcGIS Graphic assigned after construction. The constructor passes
 * its arguments to MapAreaData and also keeps its own copies. The overridden getters, setLabel,
 * equals, hashCode and toString all use those copies.
 */
package unnamed;

import com.esri.arcgisruntime.mapping.view.Graphic;

import java.util.ArrayList;

public final class CustomArcgisMapArea extends MapAreaData {
   public String userId;
   public String label;
   public boolean selected;
   public ArrayList locations;
   /**
    * The constructor does not set this, so it stays null until assigned; equals compares it, and
    * hashCode counts a null graphic as 0.
    */
   public Graphic graphic;

   public CustomArcgisMapArea(String userId, String label, boolean selected, ArrayList locations) {
      super(userId, label, selected, locations);
      this.userId = userId;
      this.label = label;
      this.selected = selected;
      this.locations = locations;
   }

   @Override
   public final String getUserId() {
      return this.userId;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   /**
    * Changes only this class's label field, which getLabel, equals and hashCode read, so the
    * area's hash changes when it is relabeled.
    */
   @Override
   public final void setLabel(String value) {
      this.label = value;
   }

   @Override
   public final ArrayList getLocations() {
      return this.locations;
   }

   @Override
   public final boolean isSelected() {
      return this.selected;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomArcgisMapArea)) {
         return false;
      } else {
         CustomArcgisMapArea otherArea = (CustomArcgisMapArea)other;
         if (!TextUtils2.safeEquals(this.userId, otherArea.userId)) return false;
         if (!TextUtils2.safeEquals(this.label, otherArea.label)) return false;
         if (this.selected != otherArea.selected) return false;
         if (!TextUtils2.safeEquals(this.locations, otherArea.locations)) return false;
         return TextUtils2.safeEquals(this.graphic, otherArea.graphic);
      }
   }

   @Override
   public final int hashCode() {
      // hashCode calls userId.hashCode() and locations.hashCode() directly, so both must be
      // non-null whenever the area is hashed.
      int result = ExceptionMessages.hashBoolean(ExceptionMessages.hashString(this.userId.hashCode() * 31, 31, this.label), 31, this.selected);
      result = (this.locations.hashCode() + result) * 31;
      Graphic graphic = this.graphic;
      return result + (graphic == null ? 0 : graphic.hashCode());
   }

   @Override
   public final String toString() {
      return StringFormatter.start("CustomArcgisMapArea(userId=", this.userId, ", label=", this.label, ", selected=").append(this.selected).append(", locations=").append(this.locations).append(", graphic=").append(this.graphic).append(")").toString();
   }
}
