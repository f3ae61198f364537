/*
 * Compares, hashes and prints location share requests by chat, coordinates, name, user and map
 * overlay. address takes no part in equals, hashCode or toString, so two requests that differ only
 * in address are equal.
 */
package unnamed;

/**
 * Value type for a location share request. Equality and hash cover all six fields; the place's address, which its
 * details screen shows under its name, is carried along.
 */
public final class OpenLocation implements ChatRequest {
   public String chatId;
   public float latitude;
   public float longitude;
   public String name;
   public String userId;
   public String mapOverlay;
   public String address;

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenLocation)) {
         return false;
      } else {
         OpenLocation location = (OpenLocation)other;
         if (!TextUtils2.safeEquals(this.chatId, location.chatId)) {
            return false;
         } else if (Float.compare(this.latitude, location.latitude) != 0) {
            return false;
         } else if (Float.compare(this.longitude, location.longitude) != 0) {
            return false;
         } else if (!this.name.equals(location.name)) {
            return false;
         } else if (!TextUtils2.safeEquals(this.userId, location.userId)) {
            return false;
         } else {
            return this.mapOverlay.equals(location.mapOverlay);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds in chatId, latitude, longitude, name and userId through the
      // ExceptionMessages helpers, then adds mapOverlay's hash; chatId must be non-null because
      // its hashCode is called directly.
      int result = ExceptionMessages.hashString(ExceptionMessages.hashString(ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(this.chatId.hashCode() * 31, this.latitude, 31), this.longitude, 31), 31, this.name), 31, this.userId);
      return this.mapOverlay.hashCode() + result;
   }

   @Override
   public final String toString() {
      String chatId = this.chatId;
      float latitude = this.latitude;
      float longitude = this.longitude;
      String name = this.name;
      String userId = this.userId;
      String mapOverlay = this.mapOverlay;
      StringBuilder builder = new StringBuilder("OpenLocation(chatId=");
      builder.append(chatId);
      builder.append(", latitude=");
      builder.append(latitude);
      builder.append(", longitude=");
      builder.append(longitude);
      builder.append(", name=");
      builder.append(name);
      builder.append(", userId=");
      return TextBuilders.appendAll(builder, userId, ", mapOverlay=", mapOverlay, ")");
   }
}
